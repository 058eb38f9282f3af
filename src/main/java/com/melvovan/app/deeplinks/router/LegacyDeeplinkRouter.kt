/*
 * Uri helpers: case-insensitive substring checks on the path, where the vararg form matches if any
 * one path matches, plus a test for an id query parameter; a null path or uri gives false.
 */
package com.melvovan.app.deeplinks.router

import android.net.Uri

fun Uri.containPath(path: String): Boolean {
    return this.path?.contains(path, ignoreCase = true) == true
}

fun Uri.containPath(vararg paths: String): Boolean {
    paths.forEach {
        if (this.path?.contains(it, ignoreCase = true) == true) {
            return true
        }
    }
    return false
}

fun shouldGoToSharedList(uri: Uri?): Boolean {
    return uri?.getQueryParameter("id") != null
}
