package com.zendevia.di.common

/**
 * A single value passed in at resolution time, found by its runtime type and exact qualifier.
 */
public data class DiParameter(val entry: Any, val qualifier: String = "")
