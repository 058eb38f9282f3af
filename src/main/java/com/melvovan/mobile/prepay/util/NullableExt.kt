package com.melvovan.mobile.prepay.util

/**
 * The value itself, or fallback when it is null (fallback may be null as well).
 */
fun <T> T?.getOrNull(fallback: T?): T? = this ?: fallback
