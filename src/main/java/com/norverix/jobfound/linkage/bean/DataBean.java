/*
 * Plain holders for two-level category data. Each first-level category carries an id, a name, an
 * image and its list of second-level categories, and each second-level category has an id and a
 * name.
 */
package com.norverix.jobfound.linkage.bean;

import java.util.List;

/**
 * 分类联动数据
 */
public class DataBean {

    /**
     * 一级分类，带其二级分类
     */
    public static class CategoryOneArrayBean {
        private String id;
        private String name;
        private String img;
        private List<CategoryTwoArrayBean> categoryTwoArray;

        /**
         * The second-level list is stored as passed, not copied, so later changes to it show
         * through getCategoryTwoArray.
         */
        public CategoryOneArrayBean(String id, String name, String img, String pid,
                                    List<CategoryTwoArrayBean> categoryTwoArray) {
            this.id = id;
            this.name = name;
            this.img = img;
            this.categoryTwoArray = categoryTwoArray;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public List<CategoryTwoArrayBean> getCategoryTwoArray() {
            return categoryTwoArray;
        }

        /**
         * 二级分类
         */
        public static class CategoryTwoArrayBean {
            private String id;
            private String name;

            public CategoryTwoArrayBean(String id, String name, String img, String pid) {
                this.id = id;
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
