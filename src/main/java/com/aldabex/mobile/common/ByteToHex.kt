/*
 * Turns one byte into two lowercase hex digits, so 10 gives 0a.
 */
package com.aldabex.mobile.common

internal val ByteToHex =
    { byte: Byte ->
        String.format(
            "%02x",
            byte,
        )
    }
