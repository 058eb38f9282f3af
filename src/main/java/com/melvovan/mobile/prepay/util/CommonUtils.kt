/*
 * String and list helpers for checkout: one splits text into tokens while keeping its separators
 * as items, the other tests list membership without regard to case.
 */
package com.melvovan.mobile.prepay.util

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase

/**
 * delimiter（デフォルトは ,）で分割して, list としてリターンします
 */
fun String.toList(delimiter: String = ","): List<String>? =
    try {
        val result = mutableListOf<String>()
        val parts = split(delimiter)
        // delimiter で分割して、要素ごとに半角スペースでも分割
        parts.forEachIndexed { index, sub ->
            if (sub.contains(" ")) {
                // Parts holding spaces are split again on " ", with the spaces kept as items, so
                // "a,b c" gives ["a", ",", "b", " ", "c"]. The recursion ends because no piece of
                // a split on " " still contains a space.
                result.addAll(sub.toList(" ")!!)
            } else {
                result.add(sub)
            }
            // 最後の要素以外は delimiter を追加します
            if (index != parts.lastIndex) {
                result.add(delimiter)
            }
        }
        result
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toList", e, "Checkout")
        null
    }

/**
 * List<String> に ignoreCase で判定します
 */
fun List<String>.containsIgnoreCase(key: String?): Boolean =
    runCatching {
        // An empty list, or a failure during the comparison, gives false.
        any {
            it.equalsIgnoreCase(key)
        }
    }.getOrDefault(false)
