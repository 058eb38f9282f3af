package com.melvovan.mobile.base.legacy;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Custom scope annotation for Dagger that marks objects to be created once per Fragment,
 * and live as long as the Fragment lives.
 *
 * <p>The class or method annotated with @FragmentScope will have a single instance 
 * that is shared within the Fragment's scope.</p>
 */
@Documented
@Scope  // Marks this annotation as a custom scope for Dagger components
@Retention(RetentionPolicy.RUNTIME)  // Ensures the annotation is available at runtime
public @interface FragmentScope {
}
