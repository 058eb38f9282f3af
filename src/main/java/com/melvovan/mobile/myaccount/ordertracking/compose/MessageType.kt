/*
 * Enumerates three message kinds: Critical, Normal and Warning.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

enum class MessageType {
    Critical,
    Normal,
    Warning
}
