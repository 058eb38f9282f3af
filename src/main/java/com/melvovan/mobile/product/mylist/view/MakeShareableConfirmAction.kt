/*
 * Callback object whose invocation does nothing, usable wherever a () -> Unit is expected.
 */
package com.melvovan.mobile.product.mylist.view

internal object MakeShareableConfirmAction : () -> Unit {
    override fun invoke() {
    }
}
