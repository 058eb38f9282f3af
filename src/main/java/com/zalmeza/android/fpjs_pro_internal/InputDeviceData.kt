/*
 * Holds an input device's name and vendor as a value type.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class InputDeviceData(
    val name: String,
    val vendor: String,
)
