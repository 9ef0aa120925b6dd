// Stand-in for the AndroidPicker library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity {
    private final String code;
    private final String name;

    public CityEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
