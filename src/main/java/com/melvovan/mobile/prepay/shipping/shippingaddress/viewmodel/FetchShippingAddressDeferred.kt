/*
 * Returns the shipping country list by delegating to getShippingAddressCountryList, with no
 * timeout or fallback of its own.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels

/**
 * 加载发货地址的国家列表
 * @return 返回国家列表数据
 */
internal suspend fun CountryRegionStateViewModel.fetchShippingAddressDeferred(): List<CountryModels> {
   return getShippingAddressCountryList()
}
