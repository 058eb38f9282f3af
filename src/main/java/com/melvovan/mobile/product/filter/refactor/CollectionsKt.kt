/*
 * Extension helpers for lists that catch any exception, report it through HandleExceptionUtils
 * under "Product", and return null, false or nothing instead of throwing.
 */
package com.melvovan.mobile.product.filter.refactor

import com.melvovan.aop.plugin.HandleExceptionUtils

// An index outside the list (including the default -1) appends the element.
fun <T> MutableList<T>.addElementSafely(insertedIndex: Int = -1, element: T) {
    try {
        if (insertedIndex < 0 || insertedIndex > this.lastIndex) {
            this.add(element)
            return
        }
        this.add(insertedIndex, element)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addElementSafely", e, "Product")
    }
}

fun <T> MutableList<T>.addElementsSafely(insertedIndex: Int = -1, insertedElements: List<T>): Boolean {
    try {
        // Same append rule as addElementSafely; the result is addAll's, or false after a caught
        // exception.
        return if (insertedIndex < 0 || insertedIndex > this.lastIndex) {
            this.addAll(insertedElements)
        } else {
            this.addAll(insertedIndex, insertedElements)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addElementsSafely", e, "Product")
        return false
    }
}

fun <T> List<T>.getElementSafely(index: Int): T? {
    try {
        // Negative indexes on a non-empty list pass this check and reach this[index], whose
        // exception is reported and turned into null.
        if (0.coerceAtLeast(index) > this.lastIndex) {
            return null
        }
        return this[index]
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getElementSafely", e, "Product")
        return null
    }
}

fun <T> List<T>.getLastElement(): T? {
    try {
        // On an empty list lastIndex is -1, so this returns null without an exception.
        return this.getElementSafely(this.lastIndex)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLastElement", e, "Product")
        return null
    }
}

fun <T> List<T>.subListSafely(fromIndex: Int, toIndex: Int = this.size): List<T>? {
    try {
        if (this.isEmpty()) {
            return this
        }
        // Bounds are clamped down: for size 5, subListSafely(7, 9) becomes subList(4, 5), the last
        // element alone.
        return this.subList(this.lastIndex.coerceAtMost(fromIndex), this.size.coerceAtMost(toIndex))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("subListSafely", e, "Product")
        return null
    }
}

fun <T> MutableList<T>.addNullable(t: T?) {
    try {
        // Null is skipped, so the list only grows for non-null values.
        if (t == null) return
        this.add(t)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addNullable", e, "Product")
    }
}
