/*
 * Click action whose invoke does nothing, for slots needing a handler.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
