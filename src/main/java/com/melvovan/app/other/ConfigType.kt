/*
 * A marker annotation with no members, kept at runtime so reflection can detect it.
 */
package com.melvovan.app.other

@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigType
