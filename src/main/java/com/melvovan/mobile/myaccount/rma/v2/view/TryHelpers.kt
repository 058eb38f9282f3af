package com.melvovan.mobile.myaccount.rma.v2.view

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Runs block and returns its value; a failure is reported as method under tag and, as in the
 * module's other getters, null is returned in its place.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> tryGet(method: String, tag: String, block: () -> T): T =
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(method, e, tag)
        null as T
    }

/** Runs block; a failure is reported as method under tag and swallowed. */
internal inline fun tryLet(method: String, tag: String, block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(method, e, tag)
    }
}

/** Runs block and returns its value; a failure is reported as method under tag and fallback returned. */
internal inline fun <T> tryGet(method: String, tag: String, fallback: T, block: () -> T): T =
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(method, e, tag)
        fallback
    }
