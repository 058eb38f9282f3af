/*
 * Shows a horizontal banner carousel that can auto-advance: it inflates a ViewPager, two arrows
 * and a dot row, and feeds the pager from a BannerPagerAdapter whose pages come from a
 * caller-supplied factory. A factory must be set before pages are built, because page creation
 * throws without one. updateData rebuilds the dots and, for more than one item, starts the pager
 * at item 1 and posts a self-repeating runnable that moves one page forward every duration
 * milliseconds. The loop flag, touches, visibility changes and detaching decide when that runnable
 * is cancelled or posted again.
 */
package com.melvovan.mobile.product.plp.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.warkiz.widget.SizeUtils

class PromoteBannerView<DATA> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface IBannerFactory<DATA> {
        fun createView(data: DATA, context: Context): View
    }

    interface OnBannerSwipeListener {
        fun onSwipe(postion: Int, direction: String)
    }

    /**
     * Each run posts itself again, so a single post starts a chain that repeats every duration
     * milliseconds. The chain ends when loop is false at run time or when removeCallbacks drops
     * the pending post.
     */
    private val runnable = object : Runnable {
        override fun run() {
            try {
                if (loop.not()) return
                forwardNextPage()
                postDelayed(this, duration.toLong())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("run", e)
            }
        }
    }

    /**
     * Every path that schedules the runnable checks this flag first. It stays false after
     * updateData gets one item or none, so touches and visibility changes then never start
     * scrolling.
     */
    private var loop = true
    /**
     * Delay between automatic advances, in milliseconds. A new value only affects posts made after
     * it is set.
     */
    private var duration: Int = 5000

    /**
     * This runs before the initializers of dotsView, mPosition and bannerFactory below, so init
     * must not read those fields.
     */
    init {
        init()
    }

    /**
     * The same list object is cleared, refilled and passed to the adapter on every updateData.
     */
    private val dotsView: MutableList<DotIndicatorView> = mutableListOf()
    /**
     * Last pager position seen by the swipe listeners. It is shared by every listener added
     * through setOnPageSwiperListener.
     */
    private var mPosition = 0
    private var bannerFactory: IBannerFactory<DATA>? = null
    fun setBannerFactory(bannerFactory: IBannerFactory<DATA>?) {
        try {
            this.bannerFactory = bannerFactory
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBannerFactory", e)
        }
    }

    private lateinit var viewPager: ViewPager

    private lateinit var leftArrowV: View

    private lateinit var rightArrowV: View

    private lateinit var dotContainerV: LinearLayout

    private lateinit var adapter: BannerPagerAdapter<DATA>

    private fun init() {
        try {
            LayoutInflater.from(context).inflate(R.layout.view_promote_banner, this)
            viewPager = findViewById(R.id.view_pager)
            leftArrowV = findViewById(R.id.left_arrow)
            rightArrowV = findViewById(R.id.right_arrow)
            dotContainerV = findViewById(R.id.dot_container)

            // The adapter starts with an empty list and gets real data only in updateData.
            adapter = object : BannerPagerAdapter<DATA>(mutableListOf(), viewPager) {
                override fun createView(data: DATA): View {
                    try {
                        // A null factory throws here; it is reported below and passed on, since the
                        // pager takes no null page.
                        return bannerFactory?.createView(data, context)
                            ?: throw RuntimeException("The bannerFactory must be non null")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("createView", e)
                        throw e
                    }
                }


            }
            viewPager.adapter = adapter
            // The adapter also listens for page changes, alongside any swipe listeners added
            // later.
            viewPager.addOnPageChangeListener(adapter)
            leftArrowV.setOnClickListener {
                try {
                    backToPrev()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e)
                }
            }
            rightArrowV.setOnClickListener {
                try {
                    forwardNextPage()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$1", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e)
        }
    }

    fun updateData(bannerData: List<DATA>) {
        try {
            // Everything is hidden and auto-scroll is turned off first. Only data with more than
            // one item shows the arrows and dots again and restarts scrolling.
            leftArrowV.visibility = View.GONE
            rightArrowV.visibility = View.GONE
            dotContainerV.visibility = View.GONE
            // pause auto-scroll while the data is replaced
            this.loop = false
            dotContainerV.removeAllViews()
            dotsView.clear()
            if (bannerData.size > 1) {
                // keep all banner pages in memory
                viewPager.offscreenPageLimit = bannerData.size + 2
                leftArrowV.visibility = View.VISIBLE
                rightArrowV.visibility = View.VISIBLE
                dotContainerV.visibility = View.VISIBLE
                // Adds one dot per item, each 6.5dp square with a 4dp left margin. For example,
                // three banners give three dots.
                bannerData.indices.forEach {
                    val dot = DotIndicatorView(context)
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        SizeUtils.dp2px(context, 6.5f), SizeUtils.dp2px(
                            context, 6.5f
                        )
                    )
                    layoutParams.setMargins(
                        SizeUtils.dp2px(
                            context, 4f
                        ), 0, 0, 0
                    )
                    dot.layoutParams = layoutParams
                    dotContainerV.addView(dot)
                    dotsView.add(dot)
                }
            }
            // The dots are built before this point, so the adapter gets both the new data and the
            // matching indicators.
            adapter.updateData(bannerData)
            adapter.bindIndicatorV(dotsView)
            if (bannerData.size > 1) {
                // Pager item 1 is shown as the first banner, so the first dot is checked.
                viewPager.currentItem = 1
                if (dotsView.size > 0) {
                    dotsView[0].setChecked(true)
                }
                // re-enable auto-scroll
                this.loop = true
                // Removing any pending post first keeps repeated updateData calls from running two
                // chains at once.
                removeCallbacks(runnable)
                // When the view is not shown, no post is made here, and onVisibilityChanged starts
                // the chain once the view becomes visible.
                if (isShown) {
                    postDelayed(runnable, duration.toLong())
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateData", e)
        }
    }


    /**
     * Sets the width to the screen width and the height to width times the ratio, then returns
     * that height. For example, 1080 px gives a height of 472. If layoutParams is missing, the
     * exception is caught and 0 is returned.
     */
    fun adaptWidthAndHeight(): Int {
        try {
            val width = NonBusinessUtils.getScreenWidth(
                context
            )
            layoutParams.width = width
            layoutParams.height = (width * ratioOfBannerHeightAndWidth).toInt()
            return layoutParams.height
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("adaptWidthAndHeight", e)
            return 0
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            when (ev.action) {
                // A finger going down cancels the pending advance, so the page does not move while
                // the user is touching it.
                MotionEvent.ACTION_DOWN -> {
                    if (loop) {
                        removeCallbacks(runnable)
                    }
                }

                // Lifting or cancelling the touch restarts the full delay instead of resuming the
                // old countdown.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_UP -> {
                    if (loop) {
                        removeCallbacks(runnable)
                        postDelayed(runnable, duration.toLong())
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispatchTouchEvent", e)
            // The event counts as unhandled when an exception is caught.
            return false
        }
    }

    /**
     * unit is millisecond
     */

    fun setDuration(duration: Int) {
        try {
            this.duration = duration
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDuration", e)
        }
    }

    fun forwardNextPage() {
        try {
            // There is no bounds check here, and ViewPager clamps the target to the adapter's
            // range.
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("forwardNextPage", e)
        }
    }

    /**
     * Each call adds one more listener and none are removed. All listeners share mPosition.
     */
    fun setOnPageSwiperListener(onBannerSwipeListener: OnBannerSwipeListener) {
        try {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // A lower position than the last one reports "left_swipe" and a higher one
                        // reports "right_swipe". The same position reports nothing. For example,
                        // going from 2 to 3 reports right_swipe with position 3.
                        if (mPosition > position) onBannerSwipeListener.onSwipe(position, "left_swipe")
                        if (mPosition < position) onBannerSwipeListener.onSwipe(position, "right_swipe")
                        mPosition = position
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPageSelected", e)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnPageSwiperListener", e)
        }
    }

    private fun backToPrev() {
        try {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("backToPrev", e)
        }
    }

    /**
     * This fires for visibility changes of this view or any of its ancestors. The chain is always
     * cancelled here and posted again only when the new state is VISIBLE.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        try {
            super.onVisibilityChanged(changedView, visibility)
            if (loop.not()) return
            removeCallbacks(runnable)
            if (visibility == VISIBLE) {
                postDelayed(runnable, duration.toLong())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onVisibilityChanged", e)
        }
    }

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
            // Cancels the pending advance so that no runnable stays queued for a view that has
            // left the window.
            removeCallbacks(runnable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDetachedFromWindow", e)
        }
    }

    companion object {
        /**
         * Height to width ratio of 7/16 used by adaptWidthAndHeight.
         */
        const val ratioOfBannerHeightAndWidth: Double = 0.4375
    }
}
