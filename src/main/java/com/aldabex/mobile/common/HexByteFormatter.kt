/*
 * Formats one byte as two lowercase hex digits, so -1 gives ff.
 */
package com.aldabex.mobile.common

internal val HexByteFormatter: (Byte) -> String = { b -> "%02x".format(b) }
