package com.melvovan.mobile.prepay.carticl.ui.composables

/**
 * Same no-op as IgnoreTextChange, visible only in this file.
 */
private object IgnoreTextChangeAlt : (String) -> Unit {
    override fun invoke(it: String) {
        // text input is ignored
    }
}
