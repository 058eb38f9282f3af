/*
 * Chooses the HTTP verb that DeeplinkRedirectResolver sends on every hop.
 */
package com.melvovan.app.deeplinks.redirect

enum class RedirectMethod {
    GET,
    HEAD
}
