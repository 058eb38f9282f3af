package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CountryListModel

// Content type provider for the country list; every item has the null content type
internal class CountryRegionContentTypeLambda(
    private val items: List<CountryListModel>
) : Function1<Int, Any?> {
    /**
     * The lookup only checks the index; a valid index and an out-of-range one both produce null,
     * the failure being reported first.
     */
    override fun invoke( index: Int): Any? {
        try {
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null // 예외 발생 시 null 반환
        }
    }

}
