/*
 * Pairs a redirect decision with its URL, and the defaults mean no redirect.
 */
package com.melvovan.app.deeplinks.redirect

data class RedirectResponse(
    val needToRedirect: Boolean = false,
    val redirectUrl: String = ""
)
