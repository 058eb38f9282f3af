/*
 * Pulls anchor tags out of article HTML and reads ids from links, returning empty results rather
 * than throwing.
 */
package com.melvovan.mobile.product.blogkt

import timber.log.Timber
import java.util.regex.Pattern

/**
 * A null body gives an empty list. Because . does not match line breaks, an anchor split across
 * lines is missed.
 */
fun parseBody(body: String?): List<String> {
    try {
        if (body != null) {
            // The lazy pattern stops at the first closing quote and bracket, so each anchor is
            // its own match.
            val anchorMatcher = Pattern.compile("a href=\".*?\">").matcher(body)
            val list = ArrayList<String>()
            while (anchorMatcher.find()) {
                val anchor: String = anchorMatcher.group()
                list.add(anchor)
            }
            return list
        }
    } catch (e: Exception) {
        return ArrayList()
    }
    return ArrayList()
}

/**
 * Returns the text between the first '#' and the last quote of the first anchor that contains
 * input and has a '#'. For example, a href="#intro"> gives intro, and no usable match gives an
 * empty string.
 */
fun getRealAnchor(anchors: List<String>, input: String): String {
    anchors.forEach { anchor ->
        if (anchor.contains(input)) {
            try {
                val firstChar = anchor.indexOfFirst { it == '#' }
                val lastCharIndex = anchor.indexOfLast { it == '"' }
                if (firstChar < 0 || firstChar >= anchor.length || lastCharIndex >= anchor.length) {
                    return@forEach
                } else {
                    return anchor.substring(firstChar + 1, lastCharIndex)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }
    return ""
}

/**
 * Keeps the text after the last slash, up to the first percent sign; for example, a/b/my-post%20x
 * gives my-post.
 */
fun getLastPath(url: String): String {
    return try {
        url.substringAfterLast('/').substringBefore('%')
    } catch (e: java.lang.Exception) {
        Timber.d(e)
        ""
    }
}
