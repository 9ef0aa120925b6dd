/*
 * Deprecated method marker kept at runtime for reflection, whose type element names a network type
 * and defaults to NetType.AUTO.
 */
package com.norverix.jobfound.annoation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface NetworkListener {
    String type() default NetType.AUTO;
}
