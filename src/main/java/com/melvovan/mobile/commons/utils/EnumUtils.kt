/*
 * Runs name lookups on any enum type via reified enumValues, scanning the constants in declaration
 * order and returning false or null instead of throwing when nothing matches.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils

inline fun <reified T : Enum<T>> enumContains(name: String): Boolean {
    return try {
        enumValues<T>().any { it.name == name }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "enumContains",
            exception = e,
            moduleName = "Commons"
        )
        false
    }
}

/**
 * With ignore false this is the same case-sensitive check as enumContains; e.g. "red" matches RED
 * only when ignore is true.
 */
inline fun <reified T : Enum<T>> enumContainsIgnoreCase(name: String, ignore: Boolean = true): Boolean {
    return try {
        enumValues<T>().any { it.name.equals(name, ignore) }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "enumContainsIgnoreCase",
            exception = e,
            moduleName = "Commons"
        )
        false
    }
}

/**
 * Unlike valueOf, an unknown name yields null rather than an exception.
 */
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? {
    return try {
        enumValues<T>().find { it.name == name }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "enumValueOfOrNull",
            exception = e,
            moduleName = "Commons"
        )
        null
    }
}
