/*
 * Loads the state and province map from the catalog and gives up after 15 seconds.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.commons.utils.CityItem
import kotlinx.coroutines.withTimeout

/******
 * 异步加载州省列表数据
 * 超时或失败时返回空表
 * @return 州省列表数据
 */
internal suspend fun CountryRegionStateViewModel.fetchStateListDeferred(): Map<String, List<CityItem>> {
    var cachedMap = runCatching {
        // A timeout or any thrown error becomes null here, and then an empty map below.
        withTimeout(15000L) {
            fetchStateListFromCatalog()
        }
    }.getOrNull()
    return cachedMap ?: emptyMap()
}
