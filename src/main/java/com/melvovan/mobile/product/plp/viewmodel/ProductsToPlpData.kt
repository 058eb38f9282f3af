/*
 * Wraps a list of products into PLP data through PlpData.initProducts; the result is nullable.
 */
package com.melvovan.mobile.product.plp.viewmodel

import com.melvovan.mobile.content.plp.model.PlpData
import com.melvovan.mobile.content.plp.model.Product

internal object ProductsToPlpData : Function1<List<Product>, PlpData?> {

    override fun invoke(it: List<Product>): PlpData? {
        return PlpData.initProducts(it)
    }
}
