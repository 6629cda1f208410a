/*
 * Runtime-retained marker for classes, read through reflection, carrying a name prefix and a
 * field-selection flag.
 */
package com.github.tellenor.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TelleNorEntity {

    public String indexNamePrefix() default "";

    /**
     * Defaults to false, so it must be set explicitly to turn it on.
     */
    public boolean useAllField() default false;

}
