/*
 * Loads the retention campaign only for logged-in users with promo retention enabled in
 * PrepayConfig, and yields null otherwise or when the fetch fails.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.carticl.model.PromoRetentionModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.withTimeout

suspend fun CartBaseRepository.loadRetentionCampaign(): PromoRetentionModel? =
    if (MelvoVanAccountManager.isLoggedIn().not() || CheckoutKoinContext.get().get<PrepayConfig>().isPromoRetentionEnable().not()) null
    else runCatching {
        // If the fetch runs past 10000 ms, withTimeout throws a timeout exception, and runCatching
        // turns it into null.
        withTimeout(10000L) { fetchRetentionCampaign() }
    }.getOrNull()
