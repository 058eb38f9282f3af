/*
 * Abstract FrameLayout base for product card views; each subclass draws one ProductCardDetails
 * with its VideoInfo.
 */
package com.zendevia.shopping.view.productcards

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zendevia.analyticsevents.VideoInfo

abstract class FwProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Subclasses fill their views from these two arguments.
     */
    abstract fun bind(
        product: ProductCardDetails,
        videoInfo: VideoInfo,
    )
}
