package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.service.myaccount.RegionalListItem

/**
 * Content type lambda for the drawer list; every row shares one type.
 */
internal class CartChangeShippingInfoDrawerContentType(
    private val items :  List<RegionalListItem>
) : (Int) -> Any? {
    /**
     * items[p] throws for positions beyond the list.
     */
    override fun invoke(p: Int): Any? {
        // The item is looked up, but no content type is assigned
        items[p]
        return null
    }
}
