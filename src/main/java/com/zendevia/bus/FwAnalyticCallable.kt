/*
 * Marks functions with an annotation kept at runtime, so reflection can find it on them.
 */
package com.zendevia.bus

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class FwAnalyticCallable
