/*
 * Lets the unavailable-items header report its add-all tap to its host.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

interface UnavailableItemAdapterCallback {
    fun didClickAddAllToList()
}
