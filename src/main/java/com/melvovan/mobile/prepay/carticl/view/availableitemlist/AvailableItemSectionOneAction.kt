/*
 * Callback that does nothing when invoked.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

internal object AvailableItemSectionOneAction : () -> Unit {
    override fun invoke() {
        // no operation
    }
}
