/*
 * Decides whether a product detail screen's buying section is in auto-ship-and-save mode, then
 * uses that check to read the selected frequency id and to log a subscribe analytics event. The
 * fragment-based and view-model-based checks both compare the buying-mode value with
 * AUTO_SHIP_AND_SAVE. A null fragment, view model or mode counts as not auto-ship.
 */
package com.melvovan.mobile.product.pdp.compose.legacy

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel

@Deprecated(message = "Will be removed due to ICL revamp")
fun isInAutoShipModeIcl(frag: ProductDetailFragmentIcl?): Boolean {
    return frag?.productDetailViewModelLazy?.getBuyingSectionMode()?.value == BuyingMode.AUTO_SHIP_AND_SAVE
}
@Deprecated(message = "Will be removed due to ICL revamp")
fun ProductDetailViewModel.isInAutoShipModeIcl(): Boolean {
    return getBuyingSectionMode().value == BuyingMode.AUTO_SHIP_AND_SAVE
}

@Deprecated(message = "Will be removed due to ICL revamp")
fun getFrequencyId(frag: ProductDetailFragmentIcl?): String? {
    return try {
        // Outside auto-ship mode no frequency applies, so null is returned without reading the
        // selection.
        if (isInAutoShipModeIcl(frag)) {
            frag?.productDetailViewModelLazy?.getSelectedASFrequencyId()?.value
        } else {
            null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFrequencyId", e, "Product")
        null
    }
}

@Deprecated(message = "Will be removed due to ICL revamp")
fun ProductDetailFragmentIcl.trackSubscribeEvent() {
    try {
        // The event is logged only in auto-ship mode, so taps in other buying modes are not
        // counted.
        if (isInAutoShipModeIcl(this)) {
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SUBSCRIBE_CTA_PDP_CLICK)
                    .withBundle(Bundle().apply {
                        putString("screenName", "pdp")
                        putString("countryCode", MelvoVanAccountManager.getCountryCode())
                    }).build()
            )
        }
    } catch (e: Exception) {
        // Failures while building or logging the event are reported, not rethrown.
        HandleExceptionUtils.handleException("trackSubscribeEvent", e, "Product")
    }
}
