package com.norverix.jobfound.entity;

/**
 * One row of the school search list.
 */
public class School {
    private final String id;
    private final String name;

    public School(String id, String name) {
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
