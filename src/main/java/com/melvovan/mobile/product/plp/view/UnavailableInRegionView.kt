/*
 * Shows a region-unavailable frame with a keep-shopping button and an optional horizontal list of
 * recommended products. Construction sets up the list and button once. The host then calls
 * refreshInspiredByItems with recommendation data and sets onKeepShoppingClickListener to get
 * button clicks; the listener can be set or replaced at any time because the click handler reads
 * it only when a click happens.
 */
package com.melvovan.mobile.product.plp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.product.databinding.ViewUnavailableInRegionBinding
import com.melvovan.mobile.product.newhome.SectionType
import com.melvovan.mobile.product.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.product.newhome.sections.recommendation.NewHomeItemDecoration

class UnavailableInRegionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; it must be
     * declared before init because properties and init blocks run in order.
     */
    private var binding = ViewUnavailableInRegionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.inspiredByRecyclerview.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.inspiredByRecyclerview.isVerticalScrollBarEnabled = false
        binding.inspiredByRecyclerview.addItemDecoration(
            NewHomeItemDecoration(
                SectionType.Recommendation
            )
        )
        // With no listener set, the click does nothing.
        binding.btnKeepShopping.setOnClickListener {
            onKeepShoppingClickListener?.onItemClick()
        }
    }

    var onKeepShoppingClickListener: OnKeepShoppingClickListener? = null

    /**
     * Click on keep shopping button
     */
    interface OnKeepShoppingClickListener {
        /**
         * Click the button
         */
        fun onItemClick()
    }

    /**
     * Refresh inspired by list
     */
    fun refreshInspiredByItems(recommendation: RecommendationRelated?) {
        // A null recommendation, null products or an empty list all hide the whole area instead of
        // showing an empty carousel.
        if (recommendation?.products != null && !recommendation.products.isNullOrEmpty()) {
            binding.inspiredByArea.visibility = View.VISIBLE
            // A new adapter is built on each call, replacing any earlier one.
            binding.inspiredByRecyclerview.adapter = BaseProductCellAdapter(
                context,
                recommendation.products,
                15,
                AnalyticsEvent.EventType.SELECT_ITEM
            )
        } else {
            binding.inspiredByArea.visibility = View.GONE
        }
    }
}
