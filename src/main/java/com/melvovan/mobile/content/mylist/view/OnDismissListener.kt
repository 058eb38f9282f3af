package com.melvovan.mobile.content.mylist.view

// Listener interface for notifying when the toast is dismissed
fun interface OnDismissListener {
    /**
     * Called once per completed hide animation, after the toast has been removed from its
     * container.
     */
    fun onDismiss()
}
