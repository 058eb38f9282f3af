/*
 * Joins a decoded root string and a given suffix with a slash, and exposes the range 0..15.
 */
package com.zalmeza.android.fpjs_pro_internal

object PathBuilder {
    private val numberToHex: IntRange = 0..15

    @JvmStatic
    fun buildPath(pathAddon: String) = "${AttributeKeys.PathRoot.decodeString()}/$pathAddon"

    @JvmStatic
    fun getHexRange() = numberToHex
}
