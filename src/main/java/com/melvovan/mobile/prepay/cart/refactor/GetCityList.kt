/*
 * Returns a country's cities from cityCache, asking the server to fill it only on a miss.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.mobile.prepay.api.CityStateItem

/**
 * 获取城市列表
 * @param country 国家代码
 */
suspend fun CartViewModel.getCityList(country: String): List<CityStateItem>? {
    if (cityCache[country] == null) {
        getCityStateListFromServer(country)
    }
    return cityCache[country]
}
