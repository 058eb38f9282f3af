/*
 * Turns ViewPager into an endlessly scrolling banner that accepts only an InfiniteViewPagerAdapter
 * and advances one page every 5 seconds using a main-looper Timer. The automatic advance calls
 * super.setCurrentItem with the raw page index. The public setCurrentItem overrides instead reduce
 * the requested item modulo the data size. An internal page listener stops the timer when a drag
 * begins. When scrolling goes idle, it either restarts the timer or keeps it stopped for good, and
 * reports that choice through the optional callback. Attaching to the window starts the timer and
 * detaching stops it.
 */
package com.melvovan.mobile.product.home.views.sections.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import timber.log.Timber

class InfiniteViewPager : ViewPager {
    /**
     * This is set when a drag starts and cleared at the next idle state. Only a drag can make a
     * pause permanent; automatic and programmatic scrolls cannot.
     */
    private var beginDrag = false
    private var onPageChangeListener: ViewPager.SimpleOnPageChangeListener? = null
    /**
     * This is non-null only while auto-advance is running, and startAutoScroll checks it so that
     * no more than one Timer exists at a time.
     */
    private var timer: Timer? = null
    /**
     * Holds the page index recorded when a drag starts, or -1 when no drag is in progress. At idle
     * it is compared with currentItem to tell whether the drag changed page.
     */
    private var previousPosition = 0
    var hasStoppedAutoPlay :Boolean = false
    get() = try {
                field
            } catch (e: Exception) {
                handleException("getHasStoppedAutoPlay", e, "Product")
                false
            }
            set(value) {
                try {
                    field = value
                } catch (e:java.lang.Exception){
                    handleException("setHasStoppedAutoPlay",e,"Product")
                }
            }
    var autoScrollEnable = true
        get() = try{ field      }
        catch (e:java.lang.Exception){
            handleException("getAutoScrollEnable",e,"Product")
            false
        }
        set(value) {
            try {
                field = value
                // Setting true starts the timer if an adapter with more than one page is present.
                // Setting false starts nothing, because startAutoScroll reads this flag.
                startAutoScroll()
            }catch (e:java.lang.Exception){
                handleException("setAutoScrollEnable",e,"Product")
            }

        }
    private var resetRunnable: Runnable? = null

    /**
     * Receives true when auto-advance is paused by a drag or a permanent stop, and false when it
     * resumes at idle.
     */
    private var manualStopAutoBannerPlayCallBack: ((Boolean)->Unit)? = null

    private val pagerAdapter: InfiniteViewPagerAdapter<*>?
        get() = try {
                    adapter as? InfiniteViewPagerAdapter<*>
                } catch (e: Exception) {
                    handleException("getPagerAdapter", e, "Product")
                    null
                }

    /**
     * Three pages are kept on each side of the current one. previousPosition starts at -1 so that
     * the first idle state is not mistaken for a finished drag.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        offscreenPageLimit = 3
        setPageInternalListener()
        previousPosition = -1
    }

    fun setManualStopAutoBannerPlayCallBack(callback: (Boolean) -> Unit) {
        try {
            manualStopAutoBannerPlayCallBack = callback
        } catch (e:java.lang.Exception){
            handleException("setManualStopAutoBannerPlayCallBack",e,"Product")
        }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        try {
            // Any other adapter type is ignored: super.setAdapter is never reached, so the pager
            // keeps its old adapter.
            if (adapter is InfiniteViewPagerAdapter<*>) {
                // Because the external listener is cleared here, setOnPageListener must be called
                // after the adapter is set.
                onPageChangeListener = null
                val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
                adapter.setRTL(isRtl)
                super.setAdapter(adapter)
                // adapter.count is Integer.MAX_VALUE, so this works out to MAX/2 - MAX/2 = 0. The
                // override below then maps 0 to page 0.
                setCurrentItem(Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % adapter.count)
                // Mirror the whole pager for right-to-left layouts
                if (isRtl) {
                    rotationY = 180f
                }
            }
        } catch (e: Exception) {
            handleException("setAdapter", e, "Product")
        }
    }

    fun setAdapter(adapter: PagerAdapter?, isAuto: Boolean) {
        try {
            // The flag is set before the adapter, so the setter's startAutoScroll still sees the
            // previous adapter. With no adapter yet it finds a count of 0, and the timer waits for
            // attach or the next idle state.
            autoScrollEnable = if (isAuto) {
                true
            }else{
                false
            }
            setAdapter(adapter)
        } catch (e: Exception) {
            handleException("setAdapter", e, "Product")
        }

    }

    fun resetBanner() {
        try {
            val adapter = adapter
            if (adapter != null) {
                setCurrentItem(Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % adapter.count)
            }
        } catch (e: Exception) {
            handleException("resetBanner", e, "Product")
        }
    }

    /**
     * External callers land on item modulo the data size; for example, item 7 with 3 banners goes
     * to page 1. If the adapter is not an InfiniteViewPagerAdapter, nothing happens.
     */
    override fun setCurrentItem(item: Int) {
        try {
            val pagerAdapter = pagerAdapter
            if (pagerAdapter != null) {
                super.setCurrentItem(pagerAdapter.getAdapterPosition(item))
            }
        } catch (e: Exception) {
            handleException("setCurrentItem", e, "Product")
        }
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        try {
            val pagerAdapter = pagerAdapter
            if (pagerAdapter != null) {
                super.setCurrentItem(pagerAdapter.getAdapterPosition(item), smoothScroll)
            }
        } catch (e: Exception) {
            handleException("setCurrentItem", e, "Product")
        }
    }

    /**
     * Only onPageSelected and onPageScrollStateChanged are forwarded to this listener, and each is
     * forwarded after the internal handling.
     */
    fun setOnPageListener(onPageChangeListener: ViewPager.SimpleOnPageChangeListener) {
        try {
            this.onPageChangeListener = onPageChangeListener
        } catch (e: Exception) {
            handleException("setOnPageListener", e, "Product")
        }
    }

    override fun onAttachedToWindow() {
        try {
            super.onAttachedToWindow()
            startAutoScroll()
        } catch (e: Exception) {
            handleException("onAttachedToWindow", e, "Product")
        }
    }

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
            // The Timer posts to the main looper independently of the view, so it is stopped here
            // to keep it from advancing a detached pager.
            stopAutoScroll()
        } catch (e: Exception) {
            handleException("onDetachedFromWindow", e, "Product")
        }

    }

    private fun startAutoScroll() {
        try {
            val pagerAdapter = pagerAdapter
            // A null adapter counts as 0 pages, so no timer starts before an adapter is set. The
            // first tick fires 5000 ms after sendNextMessage.
            if (autoScrollEnable && timer == null && (pagerAdapter?.count ?: 0) > 1) {
                timer = Timer(interval = 5000) {
                    try {
                        // Advance past the position mapping of the overridden setCurrentItem
                        super.setCurrentItem(currentItem + 1)
                    } catch (e: Exception) {
                        handleException("startAutoScroll\$lambda\$0", e, "Product")
                    }
                }
                timer?.sendNextMessage()
            }
        } catch (e: Exception) {
            handleException("startAutoScroll", e, "Product")
        }
    }

    private fun setPageInternalListener() {
        try {
            super.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    try {
                        super.onPageSelected(position)
                        if (pagerAdapter != null) {
                            // position is the raw pager index and can exceed the data size. The
                            // adapter binds data at position modulo the data size.
                            onPageChangeListener?.onPageSelected(position)
                        }
                    } catch (e: Exception) {
                        handleException("onPageSelected", e, "Product")
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {
                    try {
                        super.onPageScrollStateChanged(state)
                        when (state) {
                            ViewPager.SCROLL_STATE_IDLE -> {
                                resetRunnable?.run()
                                resetRunnable = null
                                Timber.d("Banner Idle: hasStop:$hasStoppedAutoPlay previous position: $previousPosition" + " current position:$currentItem")
                                // For example, a drag that starts on page 5 and settles on page 6
                                // stops auto-advance permanently. A drag released back on page 5
                                // restarts it, unless a manual stop has already set
                                // hasStoppedAutoPlay.
                                if (hasStoppedAutoPlay || (beginDrag && previousPosition != -1 && previousPosition != currentItem)) {
                                    stopAutoScroll()
                                    hasStoppedAutoPlay = true
                                    manualStopAutoBannerPlayCallBack?.invoke(true)
                                } else {
                                    startAutoScroll()
                                    manualStopAutoBannerPlayCallBack?.invoke(false)
                                }
                                // Resetting after every idle state prevents a later settle from an
                                // automatic advance from being compared with a stale drag start.
                                previousPosition = -1
                                beginDrag = false

                            }
                            ViewPager.SCROLL_STATE_DRAGGING -> {
                                Timber.d("Banner Dragging")
                                beginDrag = true
                                // Stopping at the start of a drag keeps a timer tick from moving
                                // the page under the user's finger.
                                previousPosition = currentItem
                                manualStopAutoBannerPlayCallBack?.invoke(true)
                                stopAutoScroll()
                            }
                        }
                        // This is forwarded after the internal handling, so the external listener
                        // sees the timer already stopped or restarted.
                        onPageChangeListener?.onPageScrollStateChanged(state)
                    } catch (e: Exception) {
                        handleException("onPageScrollStateChanged", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            handleException("setPageInternalListener", e, "Product")
        }

    }

    /**
     * hasStoppedAutoPlay is left unchanged, so the next idle state may restart the timer.
     */
    fun stopAutoScroll() {
        try {
            timer?.stop()
            timer = null
        } catch (e: Exception) {
            handleException("stopAutoScroll", e, "Product")
        }
    }

    fun manualStopAutoScroll() {
        try {
            timer?.stop()
            timer = null
            // This makes the stop last through later idle states until manualStartAutoScroll is
            // called.
            hasStoppedAutoPlay = true
        } catch (e: Exception) {
            handleException("manualStopAutoScroll", e, "Product")
        }
    }

    fun manualStartAutoScroll() {
        try {
            hasStoppedAutoPlay = false
            // The autoScrollEnable setter calls startAutoScroll, which creates the timer if none
            // is running.
            autoScrollEnable = true
        } catch (e: Exception) {
            handleException("manualStartAutoScroll", e, "Product")
        }
    }
}
