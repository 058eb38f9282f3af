/*
 * Reacts to the grouping attribute values loaded for a product. A non-empty list shows the
 * multiple options wrapper and builds the options from converted attributes, while null or empty
 * hides it. Every branch, and the error callback, ends the ProductDetail_Product_Grouping timing.
 * Only a successful inflate passes the current time; the other paths pass 0L. Exceptions during
 * inflation are logged and reported as non-fatal instead of propagating.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import android.widget.LinearLayout
import com.melvovan.R
import com.melvovan.mobile.base.exception.ProductDetailNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.pdp.helper.PdpHelperKt
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue

/**
 * Shows and inflates the product options panel when grouping attributes are present,
 * otherwise hides it; ends the product grouping load timing in every case.
 */
class ProductOptionsObserverKotlin constructor(
    private val fragment: ProductDetailFragmentV3RKt,
    activity: BaseActivity?,
) : BaseAndroidLifecycleObserver<List<GroupAttrValue>, Throwable>(activity) {
    override fun onComplete(attributeValues: List<GroupAttrValue>?) {
        // Null and an empty list both take the else branch, so one value is enough to show the
        // panel: listOf(v) shows it, emptyList() hides it.
        if (attributeValues != null && !attributeValues.isEmpty()) {
            // The wrapper is shown before inflation, so if inflation throws it stays visible while
            // the catch logs and ends the timing.
            fragment.view?.findViewById<LinearLayout>(R.id.multipleOptionsWrapper)?.visibility = View.VISIBLE
            try {
                // The raw list is converted by PdpHelperKt.convertAttribute before inflation, and
                // false is passed as the second argument.
                fragment.inflateProductOptionsKt(
                    PdpHelperKt.convertAttribute(attributeValues),
                    false
                )
                // end timing track product grouping
                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.ProductDetailLoadData,
                    System.currentTimeMillis(),
                    OptimizeEventManager.TrackAPI.ProductDetail_Product_Grouping
                )
            } catch (e: Exception) {
                // Reports through the general handler, a log line naming inflateProductOptionsKt,
                // and a non-fatal analytics exception built from the message only.
                NonBusinessUtils.handleException(e)
                Utils.setLog(
                    "ProductDetailActivity",
                    "inflateProductOptionsKt",
                    e.message
                )
                AnalyticsUtil.getInstance().logException(
                    ProductDetailNonFatalException(e.message)
                )

                // end timing track product grouping
                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.ProductDetailLoadData, 0L,
                    OptimizeEventManager.TrackAPI.ProductDetail_Product_Grouping
                )
            }
        } else {
            // If the fragment has no view, the hide is skipped, but the timing below still ends.
            fragment.view?.findViewById<LinearLayout>(R.id.multipleOptionsWrapper)?.visibility = View.GONE

            // end timing track product grouping
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailLoadData, 0L,
                OptimizeEventManager.TrackAPI.ProductDetail_Product_Grouping
            )
        }
    }

    /**
     * A load failure leaves the wrapper's visibility unchanged and only closes the timing with 0L.
     */
    override fun onGetErrorMessage(e: Throwable?) {
        // end timing track product grouping
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.ProductDetailLoadData, 0L,
            OptimizeEventManager.TrackAPI.ProductDetail_Product_Grouping
        )
    }
}
