/*
 * Turns a key function taking position and item into an index-only one by looking up items[p].
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.service.myaccount.RegionalListItem

internal class CartChangeShippingInfoDrawerItemKey(
    private val key: (Int, Any) -> Any,
    private val items :  List<RegionalListItem>
) : (Int) -> Any {

    override fun invoke(p: Int): Any {
        return key(p, items[p])
    }
}
