/*
 * Holds two string lists, redirect and blockSchemes, both empty by default.
 */
package com.melvovan.app.deeplinks.redirect

data class RedirectRule(
    val redirect: List<String> = emptyList(),
    val blockSchemes: List<String> = emptyList()
)
