/*
 * Actions that the trends screen sends to its handler; each subclass carries only the data its
 * event needs, such as an index, a location or a product.
 */
package com.melvovan.mobile.product.trends

import com.melvovan.mobile.content.plp.model.Product

sealed class TrendsAction {
    /**
     * The category stays null when none is given.
     */
    class GetTrends(val category: String? = null) : TrendsAction()
    class SwitchLocation(val value: Int) : TrendsAction()
    class SwitchDuration(val value: Int) : TrendsAction()
    class SelectTab(val value: Int) : TrendsAction()
    class ViewAll(val value: String = "") : TrendsAction()
    class SelectCategory(val value: Int) : TrendsAction()
    class AddToCart(val product: Product, val location: String, val index: Int) : TrendsAction()
    class GoToPdp(val product: Product, val index: Int) : TrendsAction()
    class MessageShown : TrendsAction()
}
