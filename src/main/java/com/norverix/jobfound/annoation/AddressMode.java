/*
 * Int mode constants 0 to 2 for address level combinations, and the annotation itself is kept in
 * source only.
 */
package com.norverix.jobfound.annoation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AddressMode {
    int PROVINCE_CITY_COUNTY = 0;
    int PROVINCE_CITY = 1;
    int CITY_COUNTY = 2;
}
