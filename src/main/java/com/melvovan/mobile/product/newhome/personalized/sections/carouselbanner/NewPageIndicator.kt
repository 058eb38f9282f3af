package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Stands in for the home carousel's page indicator (written from NewCarouselBannerView and the
 * listener that its decompiled pieces describe): one dot per banner of the endless pager, the dot
 * of the shown banner drawn selected. Banner positions are mirrored for right-to-left layouts.
 */
class NewPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var mItemCount = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Draws one dot per banner of the pager's adapter and follows the pager from then on; the first
     * banner starts selected.
     */
    fun setViewPager(viewPager: ViewPager) {
        try {
            val count = (viewPager.adapter as? EndlessViewPagerAdapter<*>)?.getData()?.size
                ?: viewPager.adapter?.count ?: 0
            mItemCount = count
            redraw()
            setItemAsSelected(0)
            setViewPagerListener(viewPager, count)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setViewPager", e, "Product")
        }
    }

    private fun setViewPagerListener(viewPager: ViewPager, count: Int) {
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                try {
                    super.onPageSelected(position)
                    if (mItemCount == 0) return
                    var moveInPosition = position
                    // mirror the position for right-to-left layouts
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        moveInPosition = (count - 1 - position) % count
                    }
                    if (moveInPosition < mItemCount) {
                        setItemAsSelected(moveInPosition)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onPageSelected", e, "Product")
                }
            }
        }
        // The endless pager reports banner positions (without its placeholder pages) to this
        // listener; a plain pager reports its own positions.
        if (viewPager is EndlessViewPager) viewPager.setOnPageListener(listener)
        else viewPager.addOnPageChangeListener(listener)
    }

    private fun redraw() {
        removeAllViews()
        // A single banner needs no indicator.
        visibility = if (mItemCount > 1) View.VISIBLE else View.GONE
        repeat(mItemCount) {
            addView(View(context).apply {
                layoutParams = LayoutParams(pxFromDp(DOT_SIZE_DP), pxFromDp(DOT_SIZE_DP)).apply {
                    marginStart = pxFromDp(DOT_GAP_DP)
                    marginEnd = pxFromDp(DOT_GAP_DP)
                }
            })
        }
    }

    private fun setItemAsSelected(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) SELECTED_COLOR else UNSELECTED_COLOR)
            }
        }
    }

    private fun pxFromDp(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    private companion object {
        const val DOT_SIZE_DP = 6f
        const val DOT_GAP_DP = 3f
        val SELECTED_COLOR = Color.parseColor("#333333")
        val UNSELECTED_COLOR = Color.parseColor("#CCCCCC")
    }
}
