/*
 * Runtime-retained marker for fields, read through reflection, carrying an optional name suffix
 * string.
 */
package com.github.tellenor.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TelleNorField {

    /**
     * Omitting it yields an empty suffix.
     */
    public String indexNameSuffix() default "";

}
