/*
 * String network type constants. The annotation is source-only and deprecated, so only its
 * constants carry meaning.
 */
package com.norverix.jobfound.annoation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Deprecated
public @interface NetType {
    String WIFI = "WIFI";
    String CMWAP = "CMWAP";
    String CMNET = "CMNET";
    String AUTO = "AUTO";
    String NONE = "NONE";
}
