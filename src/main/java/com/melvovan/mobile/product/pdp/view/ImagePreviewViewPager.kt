/*
 * A ViewPager for product images that decides, on each touch, whether paging or the current page's
 * ZoomableImageView gets the gesture. onInterceptTouchEvent stores that decision in mDragEnable,
 * and onTouchEvent reads it, so both refuse paging in the same cases. Positions are mirrored in
 * right-to-left layouts. setCurrent turns a logical index into a pager index, and
 * notifyPageChanged turns the selected pager index back into a logical one before passing it to
 * the stored callback. The current image is found through
 * ProductImagePreviewFragment.GalleryAdapter.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.ProductZoomable
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper
import com.melvovan.mobile.product.R
import timber.log.Timber

/**
 * While the current image is zoomed in, this pager stops paging. On a 360 item it leaves
 * horizontal drags to the image until its progress reaches the maximum. An edge swipe on the zoomed
 * image (ZoomableImageView) moves to the page on that side.
 */
class ImagePreviewViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs), ProductZoomable {

    /**
     * ViewPager clamps the target index, so on the first page this call leaves the current item
     * unchanged.
     */
    override fun showNextToLeft() {
        try {
            setCurrentItem(currentItem - 1, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNextToLeft", e, "Product")
        }
    }

    override fun showNextToRight() {
        try {
            setCurrentItem(currentItem + 1, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNextToRight", e, "Product")
        }
    }

    /**
     * This flag is shared between onInterceptTouchEvent, which sets it, and onTouchEvent, which
     * uses it to allow or swallow paging.
     */
    private var mDragEnable = true
    private var mTouchDownX = 0f
    private var callback: ((Int) -> Unit)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = try {
        getZoomableImage().let {
            // While the image is zoomed, the pager never intercepts, and it also refuses its own
            // touches, so pans reach the image.
            if (it?.isZoomIn() == true) {
                mDragEnable = false
                false
            } else {
                mDragEnable = true
                // Only a non-zoomed 360 item with nested touch enabled gets the per-action
                // handling below; every other page pages normally.
                if (is360Item() && it?.isNestedTouchEnable() == true && ev != null) {
                    when (ev.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_DOWN -> {
                            mDragEnable = false
                            mTouchDownX = ev.x
                            // The down event still goes to super so the pager records where the
                            // gesture started in case a later move hands the drag to it. The call
                            // returns false because the flag was just cleared.
                            super.onInterceptTouchEvent(ev)
                        }
                        MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                            // The reference x is reset to the pointer that went down or up. Later
                            // moves compare against ev.x, which is the first pointer's position.
                            mTouchDownX = ev.getX(ev.actionIndex)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Paging is allowed only when the image's progress equals its maximum
                            // and the finger moves toward the previous page. For example, in
                            // left-to-right layout, down at x=300 and move to x=340 gives +40, so
                            // with progress 100 of max 100 the pager takes over; with progress 60
                            // the image keeps the drag.
                            mDragEnable = if(isRTL()) {
                                // left swipe
                                ev.x - mTouchDownX < 0f && it.getProgress() == it.getMax()

                            } else {
                                // right swipe
                                ev.x - mTouchDownX > 0f && it.getProgress() == it.getMax()
                            }
                        }
                        else -> {
                            // Up, cancel and other actions keep the flag from the last move.
                            Timber.d("miss handling touch event: $ev")
                        }
                    }
                    if (mDragEnable) super.onInterceptTouchEvent(ev) else false
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }
        }
    } catch (e: Exception) {
        // Any failure while deciding leaves the gesture to the children and reports nothing.
        false
    }

    override fun onTouchEvent(ev: MotionEvent?) =
        try {
            if (mDragEnable) super.onTouchEvent(ev) else false
        } catch (e: Exception) {
            false
        }

    fun setCurrent(item: Int) {
        try {
            adapter?.also {
                // In right-to-left layout the index is mirrored: with 5 pages, item 1 maps to
                // pager index 3. The jump is not animated, and nothing happens without an adapter.
                setCurrentItem(if (isRTL()) it.count - item - 1 else item, false)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCurrent", e, "Product")
        }
    }

    fun notifyPageChanged(position: Int? = null ) {
        try {
            (position ?: currentItem).also {
                // Mirrors the pager position back for the callback: with 5 pages, position 4 is
                // reported as 0. The lower bound of 0 keeps an empty adapter from reporting -1.
                adapter?.also { adapter ->
                    callback?.invoke(if (isRTL()) (adapter.count - 1 - it).coerceAtLeast(0) else it)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("notifyPageChanged", e, "Product")
        }
    }

    /**
     * Returns null when the adapter is not a GalleryAdapter, when it has no view for the current
     * item, or when that view has no zoom_image child.
     */
    fun getZoomableImage(): ZoomableImageView? = try {
        (adapter as? ProductImagePreviewFragment.GalleryAdapter)
            ?.getCurrentView(currentItem)
            ?.findViewById<ZoomableImageView>(R.id.zoom_image)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getZoomableImage", e, "Product")
        null
    }

    fun isRTL(): Boolean = try {
        NonBusinessUtils.isRTL(context)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isRTL", e, "Product")
        false
    }

    fun setOnPageChangedListener(callback: (Int) -> Unit) {
        try {
            // A later call replaces the stored callback.
            this.callback = callback
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    try {
                        Timber.d(
                            "ImagePreviewViewPager##onPageScrolled, position: $position, " +
                                    "positionOffset: $positionOffset, positionOffsetPixels: $positionOffsetPixels"
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPageScrolled", e, "Product")
                    }
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // Selections reach the callback only through notifyPageChanged, so the
                        // callback always receives the mirrored logical index.
                        notifyPageChanged(position)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPageSelected", e, "Product")
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    try {
                        Timber.d("ImagePreviewViewPager##onPageScrollStateChanged, state: $state")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPageScrollStateChanged", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnPageChangedListener", e, "Product")
        }
    }

    private fun is360Item(): Boolean = try {
        (adapter as? ProductImagePreviewFragment.GalleryAdapter)
            ?.run {
                // The bounds check returns false for an index past the data. An element that is
                // not an ImagePreviewHelper makes the cast throw, and that is reported and treated
                // as false.
                if (count > currentItem)
                    dataSource[currentItem] as ImagePreviewHelper
                else null
            }?.is360 ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("is360Item", e, "Product")
        false
    }
}
