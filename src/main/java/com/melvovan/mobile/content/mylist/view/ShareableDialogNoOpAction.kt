/*
 * A no-argument callback that does nothing, for places that require a function.
 */
package com.melvovan.mobile.content.mylist.view

internal object ShareableDialogNoOpAction : () -> Unit {
    override fun invoke() { }
}
