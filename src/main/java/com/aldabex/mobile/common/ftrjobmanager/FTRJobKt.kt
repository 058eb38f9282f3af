/*
 * Gives FTRJobOptions' builder and dependency requirement types shorter internal names.
 */
package com.aldabex.mobile.common.ftrjobmanager

internal typealias FTRJobBuilder<T> = FTRJobOptions.Builder<T>

internal typealias FTRJobRequirement = FTRJobOptions.DependencyRequirement
