/*
 * Narrows the shared product cell to an image-only card. After the base adapter binds the holder,
 * this adapter fixes the wrapper width at 104 dp and adds 16 dp of bottom padding. It then hides
 * the description, price, rating stars and rating count.
 */
package com.melvovan.mobile.content.catalog.newhome.sections

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

class ImageOnlyProductAdapter(
    context: Context,
    data: List<NewHomeProductInterface>?,
    limit: Int,
    eventType: AnalyticsEvent.EventType
) : BaseProductCellAdapter(context, data, limit, eventType) {

    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The params are edited and then reassigned so that the view requests a new layout. If the
        // wrapper is null, the null-safe calls skip every step.
        val layoutParams: ViewGroup.LayoutParams? = holder.productCardWrapper?.layoutParams
        layoutParams?.width =
            NonBusinessUtils.dip2px(holder.productCardWrapper?.context, 104f)
        holder.productCardWrapper?.setPadding(0, 0, 0, NonBusinessUtils.dpToPx(16))
        holder.productCardWrapper?.layoutParams = layoutParams
        holder.cardDescription?.visibility = View.GONE
        holder.cardPriceContainer?.visibility = View.GONE
        holder.cardRatingStars?.visibility = View.GONE
        holder.cardRatingCount?.visibility = View.GONE
    }

}
