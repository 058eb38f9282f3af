package com.zalmeza.android.fpjs_pro_internal

/**
 * Two singleton states, so a when over them can be exhaustive without else.
 */
sealed class SealedState {
    object IdleState: SealedState()
    object ActiveState: SealedState()
}
