/*
 * Builder extension that adds a background requirement by identifier alone, passing no options.
 */
@file:JvmName("FTRForegroundStateDependencyKt")

package com.aldabex.mobile.common.ftrjobmanager

fun FTRJobOptions.Builder<*>.setRequireOnBackground() = this.apply {
    addDependencyRequirement(
        FTRJobOptions.DependencyRequirement(identifier = FTRForegroundStateDependency.IDENTIFIER)
    )
}
