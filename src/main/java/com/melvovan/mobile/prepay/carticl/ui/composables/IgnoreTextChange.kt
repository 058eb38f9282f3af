package com.melvovan.mobile.prepay.carticl.ui.composables

/**
 * Shared instance so the field gets the same callback on every recomposition.
 */
internal object IgnoreTextChange : (String) -> Unit {
    override fun invoke(it: String) {
        // text input is ignored
    }
}
