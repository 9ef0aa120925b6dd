package com.norverix.jobfound;

/**
 * Data-binding id table, where _all (0) stands for every bindable property.
 */
public class BR {
    public static final int _all = 0;
}
