/*
 * Returns the content type "productCard" for an index after casting that item to
 * PromoAddOnProduct, which throws if it is another type.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

class BogoProductContentType(private val items: List<Any?>) : Function1<Int, String> {
    override fun invoke(index: Int): String {
        items[index] as PromoAddOnProduct
        return "productCard"
    }
}
