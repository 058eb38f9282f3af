/*
 * Shows a paged promotional banner with arrow buttons, dot indicators and an automatic slideshow.
 * init inflates the layout and wires up a BannerPagerAdapter whose pages come from the caller's
 * IBannerFactory, which must be set before any page is built. updateData rebuilds the dots, passes
 * the items to the adapter and, when there is more than one item, starts a runnable that advances
 * one page every duration milliseconds. Touch, visibility and detach events pause or restart that
 * runnable.
 */
package com.melvovan.mobile.content.plp.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.plp.view.banner.DotIndicatorView
import com.warkiz.widget.SizeUtils

/**
 * promote banner group view
 */
class PromoteBannerView<DATA>
    @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var viewPager: ViewPager
    private lateinit var leftArrowV: View
    private lateinit var rightArrowV: View
    private lateinit var dotContainerV: LinearLayout
    private lateinit var adapter: BannerPagerAdapter<DATA>
    private val dotsView = ArrayList<DotIndicatorView>()
    private var duration = 5000
    private var loop = true
    private var bannerFactory: IBannerFactory<DATA>? = null
    /**
     * Reposts itself after each advance, so a single post keeps the slideshow going. Once loop is
     * false, a pending run returns before moving and the chain ends.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (!loop) {
                return
            }
            forwardNextPage()
            postDelayed(this, duration.toLong())
        }
    }

    init {
        init()
    }

    fun setBannerFactory(bannerFactory: IBannerFactory<DATA>?) {
        this.bannerFactory = bannerFactory
    }

    /**
     * DOWN pauses auto-advance while the finger is on the banner. UP, CANCEL and OUTSIDE remove
     * any pending callback before reposting, so the full delay restarts after the last touch and
     * callbacks never pile up. The event always goes on to super, so the pager can still be
     * swiped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> if (loop) {
                removeCallbacks(runnable)
                postDelayed(runnable, duration.toLong())
            }
            MotionEvent.ACTION_DOWN -> if (loop) {
                removeCallbacks(runnable)
            }
            else -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Removing before posting keeps at most one callback pending. Any state other than VISIBLE
     * just stops the slideshow.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (!loop) {
            return
        }
        removeCallbacks(runnable)
        if (visibility == VISIBLE) {
            postDelayed(runnable, duration.toLong())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(runnable)
    }

    /**
     * Setting loop to false stops any pending run from reposting while the views are rebuilt. With
     * one item, the arrows and dots stay hidden and loop stays false. With three items, three dots
     * are added and the offscreen limit becomes 5.
     */
    fun updateData(bannerData: MutableList<out DATA>) {
        leftArrowV.visibility = View.GONE
        rightArrowV.visibility = View.GONE
        dotContainerV.visibility = View.GONE
        loop = false
        dotContainerV.removeAllViews()
        dotsView.clear()
        if (bannerData.size > 1) {
            viewPager.offscreenPageLimit = bannerData.size + 2
            leftArrowV.visibility = View.VISIBLE
            rightArrowV.visibility = View.VISIBLE
            dotContainerV.visibility = VISIBLE
            for (i in bannerData.indices) {
                val dot = DotIndicatorView(context)
                val params = MarginLayoutParams(SizeUtils.dp2px(context, 6.5f), SizeUtils.dp2px(context, 6.5f))
                params.setMargins(SizeUtils.dp2px(context, 4f), 0, 0, 0)
                dot.layoutParams = params
                dotContainerV.addView(dot)
                dotsView.add(dot)
            }
        }
        adapter.updateData(bannerData)
        adapter.bindIndicatorV(dotsView)
        // Only lists with more than one item page and loop, so only they move to item 1 and
        // restart the timer.
        if (bannerData.size > 1) {
            // so far, first item is a virtual repeat item, we set current item = 1(represent real item in Adapter), to let user feel it is a circle.
            viewPager.currentItem = 1
            if (dotsView.size > 0) {
                dotsView[0].setChecked(true)
            }
            // initially loop is false, we can't run for banner which view size is 1
            loop = true
            removeCallbacks(runnable)
            // If the view is hidden now, onVisibilityChanged starts the timer once it becomes
            // visible.
            if (isShown) {
                postDelayed(runnable, duration.toLong())
            }
        }
    }

    /**
     * Needs existing layoutParams. A 1080 px wide screen gives a height of 1080 × 0.4375 = 472.5,
     * which is truncated to 472.
     */
    fun adaptWidthAndHeight(): Int {
        val screenWidth: Int = NonBusinessUtils.getScreenWidth(context)
        layoutParams.width = screenWidth
        layoutParams.height = (screenWidth * ratioOfBannerHeightAndWidth).toInt()
        return layoutParams.height
    }

    /**
     * Only later posts use the new delay; a callback already queued keeps the old one.
     */
    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun forwardNextPage() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
    }

    fun backToPrev() {
        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_promote_banner, this)
        viewPager = findViewById(R.id.view_pager)
        leftArrowV = findViewById(R.id.left_arrow)
        rightArrowV = findViewById(R.id.right_arrow)
        dotContainerV = findViewById(R.id.dot_container)
        val bannerData = ArrayList<DATA>()
        // createView throws if no factory has been set yet, and it casts the nullable data to DATA
        // without a check.
        adapter = object : BannerPagerAdapter<DATA>(bannerData, viewPager) {
            override fun createView(data: DATA?): View {
                return if (bannerFactory == null) {
                    throw RuntimeException("The bannerFactory must be non null")
                } else {
                    bannerFactory!!.createView(data as DATA, context)
                }
            }
        }
        viewPager.adapter = adapter
        // The adapter also receives page changes, which lets it update the dots passed in through
        // bindIndicatorV.
        viewPager.addOnPageChangeListener(adapter)
        leftArrowV.setOnClickListener { backToPrev() }
        rightArrowV.setOnClickListener { forwardNextPage() }
    }

    /**
     * Builds the page view for one banner item.
     */
    interface IBannerFactory<DATA> {
        fun createView(data: DATA, context: Context): View
    }

    companion object {
        /**
         * Height is 0.4375 of the width.
         */
        const val ratioOfBannerHeightAndWidth = 350.0 / 800.0
    }
}
