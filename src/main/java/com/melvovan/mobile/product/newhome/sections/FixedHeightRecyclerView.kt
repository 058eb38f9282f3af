/*
 * Measures each attached child without limits and forces the list's own height to the largest
 * child height seen across all measure passes, so the height can only grow.
 */
package com.melvovan.mobile.product.newhome.sections

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import kotlin.math.max

/**
 * RecyclerView whose height is fixed to the tallest child measured so far.
 */
class FixedHeightRecyclerView(ctx: Context, attrs: AttributeSet) : CustomRecyclerView(ctx, attrs) {

    /**
     * Never reset: if children measure 150 px and later ones measure 100 px, the height stays at
     * 150.
     */
    private var childMaxHeight = 0

    @SuppressLint("WrongCall")
    override fun onMeasure(widthSpec: Int, heightSpec: Int) = try {
        for (i in 0 until childCount) {
            getChildAt(i).also { child ->
                child.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                childMaxHeight = max(childMaxHeight, child.measuredHeight)
            }
        }
        // EXACTLY pins the height to the running maximum, which stays 0 until a child has been
        // measured.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(childMaxHeight, MeasureSpec.EXACTLY))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onMeasure", e, "Product")
    }
}
