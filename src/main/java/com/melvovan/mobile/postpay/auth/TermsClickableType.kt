/*
 * Tells apart the two clickable terms links: terms of use and privacy policy.
 */
package com.melvovan.mobile.postpay.auth

enum class TermsClickableType {
    TERMSOFUSE,
    PRIVACYPOLICY
}
