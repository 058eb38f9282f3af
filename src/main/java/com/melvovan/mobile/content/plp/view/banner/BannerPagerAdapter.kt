/*
 * Shows banner pages in an endless loop by padding the data with a copy of the last item at the
 * front and the first item at the end. The adapter listens to its own ViewPager, keeps the dot
 * indicators in step with the selected page, and silently jumps off a padding page once scrolling
 * stops. Subclasses build each page in createView, and bindIndicatorV supplies the dots.
 */
package com.melvovan.mobile.content.plp.view.banner

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melvovan.mobile.product.plp.view.banner.DotIndicatorView

abstract class BannerPagerAdapter<DATA>(mData: List<DATA?>, private val mViewPager: ViewPager) :
    PagerAdapter(), ViewPager.OnPageChangeListener {
    private var dotsView: MutableList<DotIndicatorView>? = null
    private var mCurrentPosition = 0
    private val mData: MutableList<DATA?> = ArrayList()

    init {
        mViewPager.addOnPageChangeListener(this)
        this.updateData(mData)
    }

    /**
     * With more than one item, [A,B,C] becomes [C,A,B,C,A], and the current position starts at 1,
     * the real A; an empty or single list is kept unpadded.
     */
    fun updateData(data: List<DATA?>) {
        mData.clear()
        if (data.size > 1) {
            mCurrentPosition = 1
            val firstItem = data[0]
            val endItem = data[data.size - 1]
            mData.add(endItem)
            mData.addAll(data)
            mData.add(firstItem)
        } else {
            mData.addAll(data)
        }
        this.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mData.size
    }

    /**
     * Returning POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so
     * new data replaces old views.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createView(mData[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // the page object is the view returned by instantiateItem
        val v = `object` as? View
        container.removeView(v)
        // A WebView page is destroyed after removal to free its resources.
        if (v is WebView) {
            v.destroy()
        }
    }

    abstract fun createView(data: DATA?): View

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        mCurrentPosition = position
        if (dotsView != null) {
            if (!dotsView!!.isEmpty()) {
                for (iv in dotsView!!) {
                    iv.isChecked = false
                }
                // Padding pages map to the dot of the item they copy: page 0 lights the last dot,
                // the final page lights dot 0, and any other page p lights dot p-1 (page 3 of
                // [C,A,B,C,A] lights dot 2).
                if (mCurrentPosition == 0) {
                    dotsView!![dotsView!!.size - 1].toggle()
                } else if (mCurrentPosition == mData.size - 1) {
                    dotsView!![0].toggle()
                } else if (mCurrentPosition - 1 >= 0) {
                    if (dotsView!!.size > mCurrentPosition - 1) {
                        dotsView!![mCurrentPosition - 1].toggle()
                    }
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // State 0 is the idle state, so the jump happens after the swipe settles; with five pages,
        // page 0 jumps to page 3 and page 4 jumps to page 1.
        if (mData.size > 0 && state == 0) {
            if (mCurrentPosition == 0) {
                // 第一个位置，瞬间滑动到倒数第二个位置，达到切换效果
                mViewPager.setCurrentItem(mData.size - 2, false)
            } else if (mCurrentPosition == mData.size - 1) {
                // 最后一个位置，瞬间滑动到顺数第二个位置，达到切换效果
                mViewPager.setCurrentItem(1, false)
            }
        }
    }

    /**
     * Dots are indexed by real item position.
     */
    fun bindIndicatorV(dotsView: MutableList<DotIndicatorView>?) {
        this.dotsView = dotsView
    }
}
