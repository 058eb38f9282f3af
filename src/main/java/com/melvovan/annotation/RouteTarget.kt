/*
 * Marks a class for the route map; a blank target derives from its name.
 */
package com.melvovan.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class RouteTarget(val target: String = "")
