// Stand-in for the app's backend: area 2, courses, chapters and lessons, teachers, categories, course systems, search words.
package backend;

import static backend.StandInBackend.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

final class CourseApi {

    private CourseApi() {
    }

    static void register() {
        route("home/index_kc", CourseApi::indexKc);
        route("home/index_video", CourseApi::indexVideo);
        route("train/kcList", CourseApi::kcList);
        route("train/kcDetail", CourseApi::kcDetail);
        route("train/train_collect", CourseApi::collect);
        route("train/videoInte", CourseApi::videoInte);
        route("train/add_study_time", CourseApi::addStudyTime);
        route("train/teacherDetail", CourseApi::teacherDetail);
        route("train/teacherKcList", CourseApi::teacherKcList);
        route("train/teacherList", CourseApi::teacherList);
        route("train/indexTeacher", CourseApi::indexTeacher);
        route("train/goodKc", CourseApi::goodKc);
        route("train/system_cate_list", r -> ok(pickAll(list("systemCates"), "id", "name")));
        route("train/systemList", CourseApi::systemList);
        route("train/systemDetail", CourseApi::systemDetail);
        route("train/collect_list", CourseApi::collectList);
        route("center/kc_history", CourseApi::kcHistory);
        route("center/kc_three", CourseApi::kcThree);
        route("train/category", CourseApi::category);
        route("train/categoryList", CourseApi::categoryList);
        route("profession/search_hot", r -> ok(pickAll(list("hotWords"), "id", "title")));
    }

    /** Base learners in the data file plus the users who studied the course here. */
    static int studyNum(JSONObject course) {
        int n = course.getIntValue("studyNum");
        for (LinkedHashMap<String, JSONObject> s : studies.values()) {
            if (s.containsKey(course.getString("kcid"))) {
                n++;
            }
        }
        return n;
    }

    static List<JSONObject> lessons(String kcid) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject ch : list("chapters")) {
            if (kcid.equals(ch.getString("kcid"))) {
                for (JSONObject v : list("lessons")) {
                    if (ch.getString("zid").equals(v.getString("zid"))) {
                        l.add(v);
                    }
                }
            }
        }
        return l;
    }

    static JSONObject row(JSONObject c) {
        return pick(c, "kcid", "kc_name", "kc_info", "kc_img");
    }

    static Object indexKc(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject c : list("courses")) {
            if (c.getBooleanValue("recommend")) {
                a.add(obj("kcid", c.getString("kcid"), "kc_img", c.getString("kc_img"), "kc_name", c.getString("kc_name"),
                        "studyNum", studyNum(c), "ksNum", lessons(c.getString("kcid")).size()));
            }
        }
        return ok(a);
    }

    static Object indexVideo(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject v : list("videos")) {
            if (v.getBooleanValue("recommend")) {
                a.add(VideoApi.card(v, r.get("uid")));
            }
        }
        return ok(a);
    }

    /** Whether the course's category is the id or lies under it. */
    static boolean inCategory(JSONObject course, String id) {
        JSONObject cate = find("categories", "id", course.getString("cate"));
        while (cate != null) {
            if (id.equals(cate.getString("id"))) {
                return true;
            }
            cate = find("categories", "id", cate.getString("pid"));
        }
        return false;
    }

    static Object kcList(Req r) {
        String keys = r.get("keys");
        List<String> cates = split(r.get("txid") + "," + r.get("oid"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : list("courses")) {
            boolean ok = c.getString("kc_name").contains(keys) || c.getString("kc_info").contains(keys);
            for (String cate : cates) {
                ok &= inCategory(c, cate);
            }
            if (ok) {
                found.add(row(c));
            }
        }
        JSONArray images = new JSONArray();
        if (found.isEmpty() && !cates.isEmpty()) {
            JSONObject cate = find("categories", "id", cates.get(cates.size() - 1));
            if (cate != null && cate.getJSONArray("images") != null) {
                images = cate.getJSONArray("images");
            }
        }
        JSONObject reply = ok(page(found, r));
        reply.put("images", images);
        return reply;
    }

    static Object kcDetail(Req r) {
        JSONObject c = find("courses", "kcid", r.get("kcid"));
        if (c == null) {
            return fail(201, "课程不存在");
        }
        String uid = r.get("uid");
        String kcid = c.getString("kcid");
        JSONObject t = c.getString("teacher") == null ? null : find("teachers", "id", c.getString("teacher"));
        List<JSONObject> lessons = lessons(kcid);
        JSONObject kcinfo = obj("id", t == null ? null : t.getString("id"), "kcid", kcid);
        kcinfo.putAll(pick(c, "kc_name", "kc_info", "kc_mb"));
        kcinfo.putAll(pick(t, "name", "title", "pic", "content"));
        kcinfo.put("firstVideo", lessons.isEmpty() ? null : url("video", lessons.get(0).getString("v_url")));
        kcinfo.put("studyNum", studyNum(c));
        kcinfo.put("issc", flag("kc", uid, kcid));
        kcinfo.put("follow", flag("follow", uid, kcinfo.getString("id")));
        JSONArray chapters = new JSONArray();
        for (JSONObject ch : list("chapters")) {
            if (kcid.equals(ch.getString("kcid"))) {
                JSONArray varr = new JSONArray();
                for (JSONObject v : lessons) {
                    if (ch.getString("zid").equals(v.getString("zid"))) {
                        varr.add(obj("vid", v.getString("vid"), "v_tile", v.getString("v_tile"),
                                "v_url", url("video", v.getString("v_url")), "v_dur", v.getString("v_dur")));
                    }
                }
                chapters.add(obj("zid", ch.getString("zid"), "zname", ch.getString("zname"), "varr", varr));
            }
        }
        return ok(obj("kcinfo", kcinfo, "zjlist", chapters));
    }

    /** type 2: a course (kcid); type 1: a course system (its id in kcid). */
    static Object collect(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "请先登录");
        }
        boolean system = "1".equals(r.get("type"));
        if (system ? find("systems", "id", r.get("kcid")) == null : find("courses", "kcid", r.get("kcid")) == null) {
            return fail(202, system ? "体系不存在" : "课程不存在");
        }
        boolean on = toggle(system ? "system" : "kc", u.getString("gu_id"), r.get("kcid"));
        if (on) {
            reward(u, "collect", r.get("kcid"), 5, 1);
        }
        return ok(info(on), on ? "收藏成功，获得1个职业豆" : "已取消收藏");
    }

    /** Course watch time: one point for each of the first ten a day. */
    static Object videoInte(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        return ok(info(reward(u, "course", r.get("vid"), 10, 0)));
    }

    static Object addStudyTime(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        if (find("courses", "kcid", r.get("kcid")) == null) {
            return fail(202, "课程不存在");
        }
        LinkedHashMap<String, JSONObject> s = studies.computeIfAbsent(u.getString("gu_id"), k -> new LinkedHashMap<>());
        JSONObject old = s.remove(r.get("kcid"));
        int seconds = (old == null ? 0 : old.getIntValue("stime")) + parse(r.get("stime"));
        s.put(r.get("kcid"), obj("kcid", r.get("kcid"), "vid", r.get("vid"), "percent", String.valueOf(parse(r.get("percent"))),
                "ctime", r.get("ctime"), "stime", seconds, "time", now()));
        return ok(info(true), "进度已保存");
    }

    static Object teacherDetail(Req r) {
        JSONObject t = find("teachers", "id", r.get("teacherid"));
        if (t == null) {
            return fail(201, "讲师不存在");
        }
        String uid = r.get("uid");
        JSONObject d = pick(t, "id", "name", "pic", "content", "title");
        d.put("follow", flag("follow", uid, t.getString("id")));
        return ok(d);
    }

    static Object teacherKcList(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject c : list("courses")) {
            if (r.get("teacherid").equals(c.getString("teacher"))) {
                a.add(row(c));
            }
        }
        return ok(a);
    }

    static JSONObject teacherRow(JSONObject t) {
        JSONObject o = pick(t, "id", "name", "title", "mobile_pic", "content");
        int n = 0;
        for (JSONObject c : list("courses")) {
            if (t.getString("id").equals(c.getString("teacher"))) {
                n++;
            }
        }
        o.put("kcnum", n);
        return o;
    }

    static Object teacherList(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject t : page(list("teachers"), r)) {
            a.add(teacherRow(t));
        }
        return ok(a);
    }

    static Object indexTeacher(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject t : list("teachers")) {
            if (t.getBooleanValue("recommend")) {
                a.add(teacherRow(t));
            }
        }
        return ok(a);
    }

    /** The most studied courses, one page of them. */
    static Object goodKc(Req r) {
        List<JSONObject> l = list("courses");
        l.sort((a, b) -> studyNum(b) - studyNum(a));
        JSONArray a = new JSONArray();
        for (JSONObject c : page(l, r)) {
            a.add(obj("kcid", c.getString("kcid"), "kc_name", c.getString("kc_name"), "kc_img", c.getString("kc_img"),
                    "studyNum", studyNum(c)));
        }
        return ok(a);
    }

    static Object systemList(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject s : list("systems")) {
            if (r.get("cid").equals(s.getString("cid"))) {
                a.add(pick(s, "id", "name", "title", "img", "content", "num"));
            }
        }
        return ok(a);
    }

    /** One system with its levels; each level lists its categories in sArr. txid is the system's course category. */
    static Object systemDetail(Req r) {
        JSONObject s = find("systems", "id", r.get("id"));
        if (s == null) {
            return fail(201, "体系不存在");
        }
        String uid = r.get("uid");
        JSONArray levels = new JSONArray();
        JSONArray src = s.getJSONArray("levels");
        for (int i = 0; src != null && i < src.size(); i++) {
            JSONArray sArr = new JSONArray();
            for (Object id : src.getJSONObject(i).getJSONArray("cates")) {
                JSONObject c = find("categories", "id", (String) id);
                if (c != null) {
                    sArr.add(pick(c, "id", "name"));
                }
            }
            levels.add(obj("name", src.getJSONObject(i).getString("name"), "sArr", sArr));
        }
        JSONObject d = pick(s, "id", "name", "title", "content");
        d.put("txid", s.getString("cate"));
        d.put("iscollect", flag("system", uid, s.getString("id")));
        d.put("list", levels);
        return ok(d);
    }

    /** type 2: the courses the user collected, newest first. */
    static Object collectList(Req r) {
        if (!"2".equals(r.get("type"))) {
            return fail(202, "参数错误");
        }
        JSONArray a = new JSONArray();
        for (String kcid : reversed(marked("kc", r.get("uid")))) {
            JSONObject c = find("courses", "kcid", kcid);
            if (c != null) {
                a.add(pick(c, "kcid", "kc_name", "kc_img"));
            }
        }
        return ok(a);
    }

    /** The courses the user studied (saved on leaving the play screen), newest first, with the last lesson and percent. */
    static JSONArray studied(JSONObject u) {
        JSONArray a = new JSONArray();
        for (JSONObject s : reversed(studies.getOrDefault(u.getString("gu_id"), new LinkedHashMap<>()).values())) {
            JSONObject c = find("courses", "kcid", s.getString("kcid"));
            JSONObject v = find("lessons", "vid", s.getString("vid"));
            if (c != null) {
                JSONObject o = pick(c, "kcid", "kc_name", "kc_img");
                o.put("vid", s.getString("vid"));
                o.put("v_tile", v == null ? null : v.getString("v_tile"));
                o.put("percent", s.getString("percent"));
                a.add(o);
            }
        }
        return a;
    }

    static Object kcHistory(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        return ok(studied(u));
    }

    /** The user's three most recently studied courses. */
    static Object kcThree(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        JSONArray a = studied(u);
        return ok(a.subList(0, Math.min(3, a.size())));
    }

    static JSONObject cate(JSONObject c) {
        return obj("id", c.getString("id"), "name", c.getString("name"), "img", url("category", c.getString("img")),
                "pid", c.getString("pid"));
    }

    /** The categories under pid, each with its own children in sArr. */
    static JSONArray tree(String pid, int limit) {
        JSONArray a = new JSONArray();
        for (JSONObject c : list("categories")) {
            if (pid.equals(c.getString("pid")) && a.size() < limit) {
                JSONObject o = cate(c);
                JSONArray children = new JSONArray();
                for (JSONObject s : list("categories")) {
                    if (c.getString("id").equals(s.getString("pid"))) {
                        children.add(cate(s));
                    }
                }
                o.put("sArr", children);
                a.add(o);
            }
        }
        return a;
    }

    static Object category(Req r) {
        int num = parse(r.get("num"));
        return ok(tree("0", num > 0 ? num : Integer.MAX_VALUE));
    }

    static Object categoryList(Req r) {
        return ok(tree(r.get("id"), Integer.MAX_VALUE));
    }
}
