/*
 * Shows a layout that logs one analytics event when built, offers a keep-shopping button and can
 * show a horizontal row of recommended products. The host sets onKeepShoppingClickListener to
 * receive button taps and calls refreshInspiredByItems whenever recommendations arrive or change.
 */
package com.melvovan.mobile.content.plp.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.databinding.ViewUnavailableInRegionBinding
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.product.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.NewHomeItemDecoration
import com.melvovan.mobile.content.pdp.model.RecommendationRelated

class UnavailableInRegionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout as this view's child, so no separate
     * addView is needed.
     */
    private val binding: ViewUnavailableInRegionBinding =
        ViewUnavailableInRegionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The listener is read at tap time, so it can be set after construction; while it is null,
     * taps do nothing.
     */
    var onKeepShoppingClickListener: OnKeepShoppingClickListener? = null

    init {
        // This runs in init, so each view instance logs the event once when it is built, whether
        // or not it is ever shown.
        track(AnalyticsEvent.EventType.SELECT_ITEM, AnalyticsBundleFactory.get451ResultScreenParams())

        val recommendationRecyclerView = binding.inspiredByRecyclerview
        recommendationRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recommendationRecyclerView.isVerticalScrollBarEnabled = false
        // The decoration is added only once, here, so repeated refreshes do not stack extra
        // spacing.
        recommendationRecyclerView.addItemDecoration(NewHomeItemDecoration(SectionType.Recommendation))

        binding.btnKeepShopping.setOnClickListener {
            onKeepShoppingClickListener?.onItemClick()
        }
    }

    fun refreshInspiredByItems(recommendation: RecommendationRelated?) {
        val productDataModels = recommendation?.products
        // A null recommendation, a null product list and an empty list all hide the area.
        if (productDataModels.isNullOrEmpty()) {
            binding.inspiredByArea.visibility = View.GONE
        } else {
            binding.inspiredByArea.visibility = View.VISIBLE
            // Each call builds a new adapter with the current products.
            binding.inspiredByRecyclerview.adapter =
                BaseProductCellAdapter(context, productDataModels, 15, AnalyticsEvent.EventType.SELECT_ITEM)
        }
    }

    interface OnKeepShoppingClickListener {
        fun onItemClick()
    }

    private fun track(eventType: AnalyticsEvent.EventType, bundle: Bundle) {
        val analyticsEvent = AnalyticsEvent.Builder().asType(eventType).withBundle(bundle).build()
        AnalyticsUtil.getInstance().logEvent(analyticsEvent)
    }
}
