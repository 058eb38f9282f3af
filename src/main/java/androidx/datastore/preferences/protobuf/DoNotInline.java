/*
 * Declares a runtime-retained marker annotation that only methods can carry.
 */
package androidx.datastore.preferences.protobuf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@interface DoNotInline {}
