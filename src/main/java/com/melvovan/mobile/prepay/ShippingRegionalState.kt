/*
 * Holds one snapshot of checkout shipping data and derives read-only views from it. Each derived
 * getter wraps its work in try/catch, reports any exception through HandleExceptionUtils under the
 * "Checkout" tag, and falls back to null or false. addressListBySort reads addressId, so the sort
 * uses the same guarded lookup.
 */
package com.melvovan.mobile.prepay

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.model.Address

data class ShippingRegionalState(
    val shippingRegionalInfo: ShippingRegionalInfo,
    val addressList: List<Address>? = null,
    val shippingMethodList: List<ShippingMethodModel>? = null,
    val regionalModel: RegionalResponse? = null,
    val cartAddressPayload: CartAddressPayload? = null
) {
    /**
     * 获取地址ID
     */
    val addressId: String?
        get() = try {
            shippingRegionalInfo.addressId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressId", e, "Checkout")
            null
        }

    /**
     * 是否地址列表已加载
     */
    val isAddressLoaded: Boolean
        get() = try {
            // A null list and an empty list both count as not loaded.
            !addressList.isNullOrEmpty()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAddressLoaded", e, "Checkout")
            false
        }

    /**
     * 根据当前选中的地址ID对地址列表进行排序
     * 将匹配addressId的地址排在列表首位
     */
    val addressListBySort: List<Address>?
        get() = try {
            addressList?.let {
                if (it.isNotEmpty()) {
                    val address = it.find { a -> a.addressId == addressId }
                    // With ids A1, A2, A3 and addressId A2, this gives A2, A1, A3; with no match,
                    // the list returns unchanged.
                    address?.let { a ->
                        listOf(a) + it.filter { b -> b.addressId != addressId }
                    } ?: addressList
                } else {
                    // An empty or null list gives a new empty list; only a caught exception makes
                    // the result null.
                    arrayListOf()
                }
            } ?: arrayListOf()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressListBySort", e, "Checkout")
            null
        }
}
