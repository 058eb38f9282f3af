/*
 * Converts an Int dp count to sp using the current screen density and logs buy-now and autoship
 * analytics events. The ProductApi overload of trackBuyNow reads the mode, frequency id, product
 * detail and quantity from the API and passes them on. Each tracking function catches its own
 * failures so they never reach the caller.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.productdetail.adapter.ProductApi

internal val Int.dp2TextUnit: TextUnit
    /**
     * Reads the composition's LocalDensity, so it can only be used from composable code; for
     * example, 16.dp2TextUnit gives the sp size matching 16 dp on the current screen.
     */
    @Composable get() = LocalDensity.current.run { Dp(this@dp2TextUnit.toFloat()).toSp() }

// Logs the "pdp buy now" add-to-cart event
internal fun trackBuyNow(productApi: ProductApi) = trackBuyNow(
    productApi.getBuyingSectionMode().value,
    productApi.getSelectedASFrequencyId().value,
    productApi.getProductDetailKt(),
    productApi.getCurrentQuantity()
)

internal fun trackBuyNow(buyingMode: BuyingMode?, selectedASFrequencyId: String?, productDetailKt: ProductDetailBeanV3?, buyingQuantity: Int?) {
    runCatching {
        // Logged as autoship only when the mode is AUTO_SHIP_AND_SAVE and a frequency is also
        // chosen; otherwise the item is logged as non-autoship.
        val isAS = buyingMode == BuyingMode.AUTO_SHIP_AND_SAVE && selectedASFrequencyId!=null;
        // A null quantity is logged as 0.
        val items = arrayOf(createAddToCartGA4Item(productDetailKt, (buyingQuantity ?: 0).toLong(), isAS))
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.ADD_TO_CART)
            .withBundle(AnalyticsBundleFactory.createAddToCartEventParam("pdp buy now", items))
            .build())
        Unit
    }.onFailure {
        // runCatching also catches Errors; only Exceptions go to the handler, but every failure is
        // still logged with its message.
        if (it is Exception) {
            NonBusinessUtils.handleException(it)
        }
        Utils.setLog("ComposePDPBuyBox", "trackBuyNow", it.message)
    }
}

// AS&S
internal fun trackSelectedAS(isSubscribe: Boolean, partNumber: String?) {
    try {
        AnalyticsBundleFactory.logEventExcludeFA(
            AnalyticsEvent.EventType.E_AUTOSHIP_INTENT,
            AnalyticsBundleFactory.getPDPSSViewEventParams(
                isSubscribe,
                "autoship and save",
                "select autoship",
                partNumber
            )
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectedAS", e, "Product")
    }
}
