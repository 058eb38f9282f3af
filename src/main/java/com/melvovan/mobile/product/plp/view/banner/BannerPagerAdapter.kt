/*
 * Drives a looping banner ViewPager. updateData keeps a copy of the list with the last item added
 * in front and the first added at the end. The PagerAdapter methods build one page per entry
 * through the subclass's createView. The adapter also listens to its own pager: when scrolling
 * settles on a padding page it jumps to the real page, and onPageSelected maps the padded position
 * onto the bound dot indicators. Most methods catch exceptions and hand them to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.view.banner

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class BannerPagerAdapter<DATA>(
    mData: List<DATA>,
    private val mViewPager: ViewPager
) : PagerAdapter(), ViewPager.OnPageChangeListener {

    /**
     * Padded copy of the banner data; with n > 1 items it holds n + 2 entries, so positions 1..n
     * are the real items.
     */
    private val mData: MutableList<DATA> = mutableListOf()
    /**
     * Last selected pager position in padded terms, read by both the scroll-state logic and the
     * indicator logic.
     */
    private var mCurrentPosition: Int = 0
    private var dotsView: List<DotIndicatorView>? = null

    init {
        mViewPager.addOnPageChangeListener(this)
        // Here mData is the constructor argument, which shadows the property; the property is
        // already initialized because initializers run in declaration order.
        updateData(mData)
    }


    abstract fun createView(data: DATA): View

    /**
     * Pads the list with the last item in front and the first item at the end,
     * so the pager can wrap around in both directions.
     */
    fun updateData(data: List<DATA>) {
        try {
            mData.clear()
            // Example: [a, b, c] becomes [c, a, b, c, a]; a single item or an empty list is copied
            // unpadded, since there is nothing to wrap.
            if (data.size > 1) {
                mCurrentPosition = 1
                val head = data[0]
                val last = data[data.size - 1]
                mData.add(last)
                mData.addAll(data)
                mData.add(head)
            } else
                mData.addAll(data)

            // Together with POSITION_NONE from getItemPosition, this makes the pager rebuild every
            // page instead of keeping stale views.
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateData", e)
        }
    }

    override fun getCount(): Int {
        try {
            return mData.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCount", e)
            return 0
        }
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        try {
            return view === obj
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isViewFromObject", e)
            return false
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        try {
            val view = createView(mData[position])
            container.addView(view)
            return view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("instantiateItem", e)
            // The error is logged, then rethrown, because there is no view to return.
            throw e
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            val view = obj as View
            container.removeView(view)

            // WebView pages are destroyed after removal so their resources are released.
            if(view is WebView) {
                view.destroy()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("destroyItem", e)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        try {
            if (mData.size > 0) {
                // Once scrolling settles on a padding page, jump silently to the real page it mirrors
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // With the five-entry example, settling on 0 (the copy of c) jumps to 3, and
                    // settling on 4 (the copy of a) jumps to 1.
                    if (mCurrentPosition == 0) {
                        mViewPager.setCurrentItem(mData.size - 2, false)
                    } else if (mCurrentPosition == mData.size - 1) {
                        mViewPager.setCurrentItem(1, false)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageScrollStateChanged", e)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        try {
            mCurrentPosition = position
            dotsView?.apply {
                // This return leaves onPageSelected itself, because the apply lambda is inlined.
                if (isEmpty()) return
                forEach {
                    it.setChecked(false)
                }

                // The dot index is the padded position minus one, and each padding page lights the
                // dot of the item it copies. For [c, a, b, c, a], position 0 lights dot 2,
                // position 4 lights dot 0 and position 2 lights dot 1. toggle turns the dot on
                // because every dot was cleared just above.
                if (mCurrentPosition == 0)
                    dotsView!![size - 1].toggle()
                else if (mCurrentPosition == mData.size - 1)
                    dotsView!![0].toggle()
                else {
                    if (mCurrentPosition - 1 >= 0)
                        if (size > mCurrentPosition - 1)
                            dotsView!![mCurrentPosition - 1].toggle()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageSelected", e)
        }
    }

    /**
     * onPageSelected indexes this list by real item position, so dot i stands for item i.
     */
    fun bindIndicatorV(dotsView: List<DotIndicatorView>) {
        try {
            this.dotsView = dotsView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindIndicatorV", e)
        }
    }
}
