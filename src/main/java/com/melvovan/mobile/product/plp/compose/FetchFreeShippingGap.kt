/*
 * Fetches the free-shipping gap for one product code from the cart API, choosing the V3 or V2
 * endpoint by account country. Any failure yields null.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.product.network.externalapi.CartApiV2
import com.melvovan.mobile.product.network.request.FreeShippingGapRequest
import com.melvovan.mobile.product.network.request.FreeShippingGapResponse

internal suspend fun fetchFreeShippingGap(
    api: CartApiV2,
    productCode: String,
): FreeShippingGapResponse? =
    runCatching {
        // The country is read on each call, so the endpoint version follows the current account.
        if (isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())) {
            api.getFreeShippingGapV3(body = FreeShippingGapRequest(itemCode = productCode))
        } else {
            api.getFreeShippingGapV2(body = FreeShippingGapRequest(itemCode = productCode))
        }
    }.getOrNull()
