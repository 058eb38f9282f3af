/*
 * Turns a chosen regional list item into a no-argument callback that hands the drawer an
 * ApplyRegionalItem reducer, which pops one page and sets the shipping country's code and name.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.myaccount.RegionalListItem

internal class ApplyRegionalItemAction(
    private val drawer: CartChangeShippingInfoDrawer,
    private val item: RegionalListItem
) : () -> Unit {
    override fun invoke() {
        try {
            updateDrawerState()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }

    /**
     * Builds a new reducer on each call, always bound to the same item.
     */
    fun updateDrawerState() {
        try {
            drawer.setDrawerState(ApplyRegionalItem(item))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
