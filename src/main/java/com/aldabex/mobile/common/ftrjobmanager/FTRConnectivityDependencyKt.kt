/*
 * Builder extension that adds a connectivity requirement, storing the optional timeout under
 * TIMEOUT_CONFIG_KEY; a null timeout is stored as well.
 */
@file:JvmName("FTRConnectivityDependencyKt")

package com.aldabex.mobile.common.ftrjobmanager

fun <T> FTRJobOptions.Builder<T>.setRequireConnectivity(timeout: Long? = null) = apply {
    addDependencyRequirement(
        FTRJobOptions.DependencyRequirement(
            identifier = FTRConnectivityDependency.IDENTIFIER,
            options = mapOf(FTRConnectivityDependency.TIMEOUT_CONFIG_KEY to timeout) as Map<String, Any>
        )
    )
}
