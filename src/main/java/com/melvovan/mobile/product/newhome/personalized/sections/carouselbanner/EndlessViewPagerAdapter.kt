/*
 * Supplies pages for EndlessViewPager and adds one placeholder position before and after the data
 * when there are two or more items, so the pager can wrap around. getDataPosition turns each
 * position into a data index, which is bound through the subclass's onCreateView and onBindView,
 * while getAdapterPosition maps placeholders back to real positions. Created views are kept in a
 * SparseArray by adapter position so the pager can rescale them. A screen ratio below 1 wraps each
 * page in a centred RelativeLayout of reduced width.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter

import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class EndlessViewPagerAdapter<T>(private var data: List<T>) : PagerAdapter() {
    private var isRTL = false
    fun isRTL(): Boolean {
        return try {
            isRTL
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isRTL", e, "Product")
            false
        }
    }

    fun setRTL(value: Boolean) {
        try {
            isRTL = value
            // The pager pairs this reversed list with a start at count-2 and backward auto-scroll.
            if (isRTL) data = data.reversed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRTL", e, "Product")
        }
    }

    /**
     * A value below 1 makes getView wrap pages; EndlessViewPager.setAdapter replaces this default
     * with its own ratio before any page is built.
     */
    private var mScreenRatio: Float = 0f
    private var mWHRatio: Float = 1f
    /**
     * Live page views by adapter position, placeholders included; filled in instantiateItem and
     * cleared in destroyItem.
     */
    private val viewArray = SparseArray<View>()

    fun getData(): List<T>? {
        return try {
            data
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getData", e, "Product")
            null
        }
    }

    /**
     * Only swaps the list; getCount, getDataPosition and later bindings read the new one.
     */
    fun setData(data: List<T>) {
        try {
            this.data = data
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setData", e, "Product")
        }
    }

    // View是否作为Object的key存在
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so a page matches only its own
        // view.
        return try {
            view == obj
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isViewFromObject", e, "Product")
            false
        }
    }

    // 多于一项时首尾各多出一个位置用于循环
    override fun getCount(): Int {
        // Example: 3 items give 5, 1 item gives 1 with no placeholders, and an empty list gives 0.
        return try {
            var size = data.size
            if (size > 1) size += 2
            size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCount", e, "Product")
            0
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return try {
            val realPosition = getDataPosition(position)
            val context = container.context
            // A null from onCreateView or getView throws here, and the catch returns a bare Any()
            // that isViewFromObject never matches.
            val item = getView(context, onCreateView(container)!!)
            container.addView(item)
            // Binds with the data index, so placeholders bind the same index as the pages they mirror.
            onBindView(item!!, realPosition, data[realPosition])
            // Keyed by adapter position, so a placeholder and the real page it mirrors are stored
            // separately.
            viewArray.put(position, item)
            item
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("instantiateItem", e, "Product")
            Any()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            (obj as? View)?.run { container.removeView(this) }
            viewArray.remove(position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("destroyItem", e, "Product")
        }
    }

    /**
     * Null for positions not currently instantiated, such as pages beyond the offscreen limit.
     */
    fun getView(position: Int): View? {
        return try {
            viewArray.get(position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getView", e, "Product")
            null
        }
    }

    fun setMultiScreen(ratio: Float) {
        try {
            mScreenRatio = ratio
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMultiScreen", e, "Product")
        }
    }

    fun setWHRatio(ratio: Float) {
        try {
            mWHRatio = ratio
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setWHRatio", e, "Product")
        }
    }

    abstract fun onCreateView(container: ViewGroup): View?

    abstract fun onBindView(convertView: View, position: Int, data: T)

    //首尾占位位置映射到对应的真实页面位置
    fun getAdapterPosition(dataPosition: Int): Int {
        // Example with count 5: 0 becomes 3, 4 becomes 1, and 1 to 3 are returned unchanged.
        return try {
            when (dataPosition) {
                0 -> count - 2
                count - 1 -> 1
                else -> dataPosition
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAdapterPosition", e, "Product")
            0
        }
    }

    ///在实际数据的index
    fun getDataPosition(position: Int): Int {
        return try {
            // Uses the data size, not count: with 3 items, position 0 gives (-1) % 3 = -1,
            // corrected to 2, and position 4 gives 0. Kotlin's % keeps the sign of the dividend,
            // hence the fix-up; an empty list gives 0.
            val count = data.size
            if (count == 0) 0 else ((position - 1) % count).let {
                if (it < 0) it + count else it
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDataPosition", e, "Product")
            0
        }
    }

    /**
     * Android refuses to add a view that still has a parent, hence the removal; with a ratio of 1
     * or more the view is returned as is.
     */
    private fun getView(context: Context, view: View): View? {
        return try {
            // 使用 RelativeLayout 包裹，按屏幕宽度比例手动控制显示宽度
            if (mScreenRatio < 1) {
                // 先从原有父布局中移除
                if (view.parent is ViewGroup)
                    (view.parent as ViewGroup).removeView(view)
                RelativeLayout(context).apply {
                    // Example: a 1080 px screen and ratio 0.8 give a full-height view 864 px wide.
                    val width = context.resources.displayMetrics.widthPixels * mScreenRatio
                    val params = RelativeLayout.LayoutParams(width.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    view.layoutParams = params
                    addView(view)
                }
            } else view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getView", e, "Product")
            null
        }
    }
}
