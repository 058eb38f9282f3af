/*
 * Turns a wishlist result into PLP data by passing its products list to PlpData.initProducts, the
 * same builder ProductsToPlpData uses.
 */
package com.melvovan.mobile.product.plp.viewmodel

import com.melvovan.mobile.content.plp.model.PlpData
import com.melvovan.mobile.product.plp.model.WishListResult

internal object WishListToPlpData : Function1<WishListResult, PlpData?> {

    override fun invoke(it: WishListResult): PlpData? {
        return PlpData.initProducts(it.products)
    }
}
