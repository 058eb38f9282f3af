/*
 * Chooses the customs mode for a country code by matching it to a CountryRegion and reading a
 * table built when CustomsModes is constructed; several regions share the injected default mode,
 * and Singapore reuses the Hong Kong mode.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion.*
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class CustomsModes : CheckoutComponent {
    /**
     * Lazy, but read while the table below is built, so it is resolved during construction.
     */
    private val defaultCustomsMode by inject<DefaultCustomsMode>()

    //国家和对应的mode
    private val map: Map<CountryRegion, ICustomsMode> =
        mapOf(
            Qatar to defaultCustomsMode,
            Brazil to defaultCustomsMode,
            SouthAfrica to get<SouthAfricaCustomsMode>(),
            Taiwan to get<TaiwanCustomsMode>(),
            China to get<ChinaCustomsMode>(),
            Russia to get<RussiaCustomsMode>(),
            Israel to defaultCustomsMode,
            Ukraine to get<UkraineCustomsMode>(),
            Kazakhstan to get<KazakhstanCustomsMode>(),
            SaudiArabia to get<SaudiCustomsMode>(),
            Belarus to defaultCustomsMode,
            HongKong to get<HongKongCustomsMode>(),
            Singapore to get<HongKongCustomsMode>()
        )

    /**
     * "SG" gives the Hong Kong mode, "KR" has no table entry and gives null, and an unlisted code
     * such as "US" gets a fresh DefaultCustomsMode rather than the injected one.
     */
    fun getCustomsMode(countryCode: String): ICustomsMode? = try {
        val region = CountryRegion.values().find { it.code == countryCode }
        if (region != null) map[region] else DefaultCustomsMode()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCustomsMode", e, "Checkout")
        null
    }
}
