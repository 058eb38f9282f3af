/*
 * Integer constants for message levels, numbered 0 through 3 from Unknown to Error.
 */
package com.melvovan.mobile.core.models.legacy

class MessageLevel {
    companion object {
        const val Unknown = 0
        const val Promo = 1
        const val Warning = 2
        const val Error = 3
    }
}
