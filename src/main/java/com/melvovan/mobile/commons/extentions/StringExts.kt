/*
 * Provides null-tolerant helpers for String and SpannableString: case-insensitive comparison,
 * blank checks, HTML-to-Spanned conversion, bounds-checked span setting, and URL edits that drop
 * query parameters, add a scheme or append a parameter. Each body sits in try/catch, so a failure
 * gives a fallback of false, null or "" instead of throwing. The two query-parameter helpers
 * return "" without reporting. The others report through handleException under the "Commons" tag.
 */
package com.melvovan.mobile.commons.extentions

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException

/**
 * This will detect "test", "Test" & "teSt"
 * as string 'test'*/
fun String.equalsIgnoreCase(targetCharset: String?): Boolean {
    return try {
        // With ignoreCase set to true, a null targetCharset gives false.
        equals(targetCharset, true)
    } catch (e: Exception) {
        handleException("equalsIgnoreCase", e, "Commons")
        false
    }
}

fun String?.isNotNullOrBlank(): Boolean {
    return try {
        !this.isNullOrBlank()
    } catch (e: Exception) {
        handleException("isNotNullOrBlank", e, "Commons")
        false
    }
}

fun String?.toSpannedString(): Spanned? {
    val result =
        (if (this != null) {
            // If HtmlCompat fails, the raw text becomes a plain SpannableString, so markup shows
            // literally instead of being lost.
            try {
                HtmlCompat.fromHtml(
                    this,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } catch (e: Exception) {
                try {
                    SpannableString(this)
                } catch (e: Exception) {
                    handleException("toSpannedString", e, "Commons")
                    return null
                }
            }
        } else null) ?: try {
            // A null receiver lands here and gets an empty SpannableString. Null is returned only
            // when building a SpannableString itself throws.
            SpannableString("")
        } catch (e: Exception) {
            handleException("toSpannedString", e, "Commons")
            return null
        }
    return result
}


fun SpannableString.setSpanSafely(
    what: Any,
    start: Int,
    end: Int,
    flags: Int
) {
    try {
        // For a string of length 5, (2,5) is applied, while (3,2), (0,6) and (-1,3) are skipped
        // silently without a report. start equal to end passes the check.
        val maxIndex = this.length

        // 验证索引有效性
        if (end < start ||
            start > maxIndex ||
            end > maxIndex ||
            start < 0 ||
            end < 0
        ) {
            return // 直接跳过无效操作
        }

        // 通过所有检查才执行设置
        this.setSpan(what, start, end, flags)
    } catch (e: Exception) {
        handleException("setSpanSafely", e, "Commons")
    }
}

/**
 * 移除CCL网站参数
 */
fun String.removeCCLParametersByKeys(removedParams: Set<String>): String? {
    return try {
        val originalUri = Uri.parse(this)
        if (originalUri != null) {
            val originalParameterNames = originalUri.queryParameterNames
            val newUriBuilder = originalUri.buildUpon().clearQuery()
            if (originalParameterNames != null) {
                // Names are visited in order of first occurrence, and every value of a kept name
                // is re-added. For example, "x?a=1&b=2&a=3" with {"b"} removed gives "x?a=1&a=3".
                // A removed name loses all its values.
                for (queryParameterName in originalParameterNames) {
                    if (!removedParams.contains(queryParameterName)) {
                        for (queryParameterValue in originalUri.getQueryParameters(queryParameterName)) {
                            newUriBuilder.appendQueryParameter(queryParameterName, queryParameterValue)
                        }
                    }
                }
            }
            val newUri = newUriBuilder.build()
            newUri.toString()
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}

fun String.appendHttpsPrefix(): String? {
    return try {
        val normalizedInput = this.trim()
        if (normalizedInput.startsWith("https://", true) ||
            normalizedInput.startsWith("http://", true)
        ) {
            normalizedInput
        } else {
            "https://$normalizedInput"
        }
    } catch (e: Exception) {
        handleException("appendHttpsPrefix", e, "Commons")
        null
    }
}

fun String.appendParams(
    key: String,
    value: String
): String? {
    return try {
        val uri = Uri.parse(this)
        if (uri != null) {
            // appendQueryParameter encodes the key and value and adds them after any existing
            // query. An existing parameter with the same key is not replaced.
            uri.buildUpon().appendQueryParameter(key, value).build().toString()
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}
