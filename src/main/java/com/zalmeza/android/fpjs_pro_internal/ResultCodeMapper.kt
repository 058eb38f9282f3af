/*
 * Turns a ModeVariant into an integer code, which Java callers reach as
 * ResultCodeMapper.resultCode.
 */
@file:JvmName("ResultCodeMapper")

package com.zalmeza.android.fpjs_pro_internal

fun resultCode(mode: ModeVariant): Int {
    return mapResultCode(mode)
}

private fun mapResultCode(mode: ModeVariant): Int {
    // There is no else branch, so a new variant won't compile until mapped; Pi and Sigma both give
    // 3.
    return when (mode) {
        ModeVariant.Nu -> 0
        ModeVariant.Rho -> 1
        ModeVariant.Pi -> 3
        ModeVariant.Sigma -> 3
        ModeVariant.Operation -> 4
        ModeVariant.Theta -> 5
        ModeVariant.Signal -> 6
    }
}
