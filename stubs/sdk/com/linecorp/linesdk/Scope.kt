// Stand-in for an unavailable SDK (LINE SDK for Android, com.linecorp.linesdk): only the members
// the app calls. No LINE login happens here: the login intent opens nothing and every result reads
// as INTERNAL_ERROR.
package com.linecorp.linesdk

class Scope private constructor(val code: String) {
    companion object {
        @JvmField val PROFILE = Scope("profile")
        @JvmField val OPENID_CONNECT = Scope("openid")
        @JvmField val OC_EMAIL = Scope("email")
    }
}
