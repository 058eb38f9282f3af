/*
 * Marks a type for JsonStringProcessor; it is kept in class files but not at runtime, and the
 * processor never reads value.
 */
package com.melvovan.processor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 此注解是为DTO类生成其JSON结构而设的
 * */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface JsonStringGenerator {
    String[] value() default {""};
}
