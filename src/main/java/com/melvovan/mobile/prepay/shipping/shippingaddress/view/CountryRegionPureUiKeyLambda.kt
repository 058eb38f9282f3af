/*
 * Adapts an index-and-model key function into an index-only key provider for the lazy list. Any
 * exception from the lookup or the key function is reported under "Checkout", and null is
 * returned.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CountryListModel

// Item key provider for the country list
internal class CountryRegionPureUiKeyLambda(
    private val key: (Int, CountryListModel) -> Any,
    private val items: List<CountryListModel>
) : Function1<Int, Any?> {
    override fun invoke( index: Int): Any? {
        try {
            return key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null // 예외 발생 시 null 반환
        }
    }

}
