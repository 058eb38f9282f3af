/*
 * Immutable record of coroutine, Rx and OkHttp base-name sets, with one generated-class flag for
 * each.
 */
package com.melvovan.aop.plugin

data class AsyncInfo(
    val coroutineRelatedBaseNames: Set<String>,
    val rxRelatedBaseNames: Set<String>,
    val okHttpRelatedBaseNames: Set<String>,
    val isCoroutineGeneratedClass: Boolean,
    val isRxGeneratedClass: Boolean,
    val isOkHttpGeneratedClass: Boolean
)
