/*
 * Runtime-retained method marker, readable through reflection, with one boolean option.
 */
package com.github.tellenor.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TelleNor {

    /**
     * Off unless set to true.
     */
    public boolean deleteIndex() default false;

}
