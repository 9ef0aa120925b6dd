// Stand-in for the AndroidPicker library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

/** Data of a three-level linkage wheel. */
public interface LinkageProvider {
    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
