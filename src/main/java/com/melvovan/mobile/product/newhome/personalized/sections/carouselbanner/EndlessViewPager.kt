/*
 * Turns a ViewPager into an endless carousel that can scroll itself, and that accepts only an
 * EndlessViewPagerAdapter, which pads the data with one placeholder page at each end. Positions
 * from callers pass through the adapter's getAdapterPosition, which maps each placeholder to the
 * real page it mirrors. Positions go back to listeners through getDataPosition as data indices. An
 * internal page listener added in init stops the Timer on drag, restarts it on idle, and jumps off
 * a placeholder without animation once scrolling settles. The view, the Timer callback and the
 * listener all work on currentItem and the timer field, where null means no auto-scroll is
 * running.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.melvovan.aop.plugin.HandleExceptionUtils

class EndlessViewPager(context: Context, attr: AttributeSet) : ViewPager(context, attr) {
    /**
     * Width of each page's content as a fraction of screen width; it is pushed to the adapter in
     * setAdapter and setMultiScreen, and the default of 1 keeps the adapter from wrapping pages.
     */
    private var mScaleRatio: Float = 1f
    private var mHGap: Int = 0

    private var resetRunnable: Runnable? = null
    /**
     * Non-null while auto-scroll runs; startAutoScroll creates a Timer only when this is null, so
     * at most one tick chain is posted.
     */
    private var timer: Timer? = null
    private var autoScrollEnable = false
    /**
     * External listener that receives data indices; setAdapter clears it, so it must be set after
     * the adapter.
     */
    private var onPageChangeListener: SimpleOnPageChangeListener? = null
    /**
     * Stored for adjustPageSize; when it is null, jumps without animation leave page scales
     * untouched.
     */
    private var mTransformer: BasePageTransformer? = null
    
    fun getAutoScrollEnable(): Boolean  {
        return try {
            autoScrollEnable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAutoScrollEnable", e, "Product")
            false
        }
    }
    
    /**
     * startAutoScroll does nothing unless the adapter already has two or more data items, so
     * enabling before setAdapter leaves the timer to be started later by onAttachedToWindow or an
     * idle scroll state.
     */
    fun setAutoScrollEnable(value: Boolean) {
        try {
            autoScrollEnable = value
            // Enabling starts the timer. Disabling stops a timer that is already running.
            if (value) startAutoScroll() else stopAutoScroll()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAutoScrollEnable", e, "Product")
        }
    }
    
    init {
        // Keeps up to three pages on each side instantiated, so the neighbours that adjustPageSize
        // looks up in the adapter's view array are normally present.
        offscreenPageLimit = 3
        // Registered once here, so the internal listener outlives adapter changes and any external
        // listener.
        setPageInternalListener()
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        try {
            // Any other adapter type returns without reaching super, so the pager keeps whatever
            // adapter it had.
            if (adapter is EndlessViewPagerAdapter<*>) {
                onPageChangeListener = null
                val isRTL = layoutDirection == View.LAYOUT_DIRECTION_RTL
                // RTL is pushed before super.setAdapter so the reversed data is in place when the
                // first pages are instantiated.
                adapter.setRTL(isRTL)
                // The ratio is pushed here too, which covers a setMultiScreen call made before any
                // adapter existed.
                adapter.setMultiScreen(mScaleRatio)
                super.setAdapter(adapter)
                val count = adapter.count
                if (count > 1) {
                    // Starts on the first real page: with 3 data items count is 5, so LTR starts
                    // at 1 and RTL starts at 3, which holds the first item of the reversed list.
                    // Calling super skips the placeholder mapping and the page-size adjustment.
                    super.setCurrentItem(if (isRTL) count - 2 else 1, false)
                }
                return
            } else
                return
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdapter", e, "Product")
        }
    }

    /**
     * item is an adapter position; placeholders 0 and count-1 are redirected to the real page they
     * mirror, and without an EndlessViewPagerAdapter the call does nothing.
     */
    override fun setCurrentItem(item: Int) {
        try {
            getPagerAdapter()?.let {
                super.setCurrentItem(it.getAdapterPosition(item))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCurrentItem", e, "Product")
        }
    }

    //非平滑切换时手动调整相邻页面的缩放
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        try {
            getPagerAdapter()?.let {
                // Same mapping as the one-argument overload; the resize runs after the jump, so
                // currentItem already holds the mapped position.
                super.setCurrentItem(it.getAdapterPosition(item), smoothScroll)
                if (!smoothScroll)
                    adjustPageSize(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCurrentItem", e, "Product")
        }
    }

    /**
     * Replaces any earlier listener; its onPageSelected gets data indices, not adapter positions.
     */
    fun setOnPageListener(listener: SimpleOnPageChangeListener) {
        try {
            onPageChangeListener = listener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnPageListener", e, "Product")
        }
    }

    /// 设置多项显示的缩放比例、间距和transformer
    fun setMultiScreen(scaleRatio: Float, hGap: Int, transformer: BasePageTransformer? = null) {
        try {
            mTransformer = transformer
            mHGap = hGap
            // Assigned before setPageMargin runs, because the margin formula reads mScaleRatio.
            mScaleRatio = scaleRatio
            transformer?.apply {
                setPageTransformer(false, this)
                // Inside apply, getScaleRatio reads the transformer's ratio, so the margin depends
                // on both the transformer's scale and mScaleRatio.
                setPageMargin(getScaleRatio())
            }
            // The adapter applies the ratio only when it wraps a new page, so views that already
            // exist keep their old width.
            getPagerAdapter()?.setMultiScreen(scaleRatio)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMultiScreen", e, "Product")
        }
    }

    override fun onAttachedToWindow() {
        try {
            super.onAttachedToWindow()
            // Starting takes effect only if auto-scroll is enabled and the adapter has two or more
            // data items.
            startAutoScroll()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttachedToWindow", e, "Product")
        }
    }

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
            // Stopping on detach removes the pending main-looper message, so ticks don't keep
            // scrolling a view that has left the window.
            stopAutoScroll()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDetachedFromWindow", e, "Product")
        }
    }
    
    ///设置margin
    private fun setPageMargin(scale: Float) {
        try {
            val metrics = context.resources.displayMetrics
            val screenWidth = metrics.widthPixels.toFloat()
            // 缩放量计算   间隙计算
            val offset = (screenWidth - scale * screenWidth) / 2 + (screenWidth - mScaleRatio * screenWidth) / 2
            setPageMargin((-offset).toInt())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPageMargin", e, "Product")
        }
    }
    
    /**
     * Null when no EndlessViewPagerAdapter is set; callers then skip their work.
     */
    private fun getPagerAdapter(): EndlessViewPagerAdapter<*>? {
        return try {
            adapter as? EndlessViewPagerAdapter<*>
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPagerAdapter", e, "Product")
            null
        }
    }
    
    private fun startAutoScroll() {
        try {
            val pagerAdapter = getPagerAdapter()
            // A count above 1 means at least two data items, since count is 0, 1 or size + 2.
            if (autoScrollEnable && timer == null && (pagerAdapter?.count ?: 0) > 1) {
                // Each 5000 ms tick moves one adapter position through super, which skips the
                // placeholder mapping. The pager can therefore land on a placeholder, which the
                // idle handler then resolves. RTL moves backwards because its data is reversed and
                // it starts near the end.
                timer = Timer(5000) {
                    try {
                        if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
                            super.setCurrentItem(currentItem - 1)
                        else
                            super.setCurrentItem(currentItem + 1)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("startAutoScroll\$lambda\$0", e, "Product")
                    }
                }.also {
                    // The first message has to be sent here; after that, Timer reposts after every
                    // tick.
                    it.sendNextMessage()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startAutoScroll", e, "Product")
        }
    }
    
    private fun setPageInternalListener() {
        try {
            super.addOnPageChangeListener(object: SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    try {
                        super.onPageSelected(position)
                        getPagerAdapter()?.let {
                            //position转换真实位置
                            onPageChangeListener?.onPageSelected(it.getDataPosition(it.getAdapterPosition(position)))
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPageSelected", e, "Product")
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    try {
                        super.onPageScrollStateChanged(state)
                        // State 1 is dragging, so the timer stops rather than fight the user.
                        // State 0 is idle, so any pending reset runs once and auto-scroll
                        // restarts. Settling (2) changes nothing.
                        when (state) {
                            1 -> stopAutoScroll()
                            0 -> {
                                resetRunnable?.run()
                                resetRunnable = null
                                // If a timer is still running, as after one of its own ticks,
                                // startAutoScroll keeps it rather than adding another.
                                startAutoScroll()
                            }
                        }
                        //处理所有消息回调
                        onPageChangeListener?.onPageScrollStateChanged(state)
                        val adapter = getPagerAdapter() ?: return
                        val current = currentItem
                        val count = adapter.count
                        // Only an idle pager resting on placeholder 0 or count-1 needs a jump;
                        // with one or no data items there are no placeholders.
                        if (count <= 1 || state != 0 || (current != 0 && current != count - 1))
                            return

                        // 停在首尾占位页时跳回对应的真实页面
                        setCurrentItem(current, false)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPageScrollStateChanged", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPageInternalListener", e, "Product")
        }
    }
    
    private fun stopAutoScroll() {
        try {
            timer?.stop()
            // Clearing the field lets the next startAutoScroll build a fresh Timer, since stop
            // leaves the old one with no callback.
            timer = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("stopAutoScroll", e, "Product")
        }
    }
    
    ///手动调整
    private fun adjustPageSize(adapter: EndlessViewPagerAdapter<*>) {
        try {
            // 多项调整必须在transformer
            mTransformer?.apply {
                // After setCurrentItem this is the mapped adapter position. The views come from
                // the adapter's array keyed by adapter position, and missing ones are null and
                // skipped.
                val realPosition = currentItem 
                val target = adapter.getView(realPosition)
                val l = adapter.getView(realPosition - 1)
                val r = adapter.getView(realPosition + 1)
                target?.scaleY = 1f
                target?.scaleX = 1f
                //根据transformer的缩放比例计算左右两页的缩放
                val lWScale = Math.max(getScaleRatio(), l?.scaleX ?: 0f)
                val lHScale = Math.max(getScaleRatio(), l?.scaleY ?: 0f)
                l?.scaleY = if (lWScale >= 1) getScaleRatio() else lWScale
                l?.scaleX = if (lHScale >= 1) getScaleRatio() else lHScale
                // The right page copies the left page's result, or takes the ratio when there is
                // no left view.
                r?.scaleY = l?.scaleY ?: getScaleRatio()
                r?.scaleX = l?.scaleX ?: getScaleRatio()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("adjustPageSize", e, "Product")
        }
    }
}
