/*
 * Requests upcoming deliveries for the repository's regional shipping country and postal code, but
 * only for a logged-in user; guests get null without a network call.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries

suspend fun CartBaseRepository.fetchUpComingDeliveries(): UpComingDeliveries? =
    if (MelvoVanAccountManager.isLoggedIn()) {
        cartApiV2.getUpComingDelivery(regionalShippingInfo.countryCode, regionalShippingInfo.postalCode)
    } else null
