/*
 * Reuses the base product cell binding, then reshapes each card into a narrow, image-only tile
 * after the base adapter has filled it.
 */
package com.melvovan.mobile.product.newhome.sections

import android.content.Context
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

class ImageOnlyProductAdapter(
    context: Context,
    adapterList: MutableList<out NewHomeProductInterface>?,
    maxSize: Int,
    eventType: AnalyticsEvent.EventType
) : BaseProductCellAdapter(context, adapterList, maxSize, eventType) {

    // Narrow card that shows only the image: description, price and rating are hidden.
    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int) {
        try {
            // Base binding runs first so that the width, padding and visibility changes below
            // override whatever it set, on every rebind of a recycled holder.
            super.onBindViewHolder(holder, position)
            var layoutParams = holder?.productCardWrapper?.layoutParams
            layoutParams?.width = NonBusinessUtils.dip2px(holder.productCardWrapper?.context, 104f)
            holder?.productCardWrapper?.setPadding(0, 0, 0, NonBusinessUtils.dpToPx(16))
            // Assigning the params back, rather than only mutating them, makes the view pick up
            // the new 104dp width.
            holder?.productCardWrapper?.layoutParams = layoutParams

            holder?.cardDescription?.visibility = View.GONE
            holder?.cardPriceContainer?.visibility = View.GONE
            holder.cardRatingStars?.visibility = View.GONE
            holder.cardRatingCount?.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }
}
