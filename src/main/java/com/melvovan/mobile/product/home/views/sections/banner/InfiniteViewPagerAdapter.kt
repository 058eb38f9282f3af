/*
 * A base PagerAdapter that reports Integer.MAX_VALUE pages and maps each page position onto the
 * data list by taking the position modulo the list size, so subclasses only need to create a view
 * and bind one item. Created views are cached by raw page position until ViewPager destroys them,
 * and getView(position) reads from that cache.
 */
package com.melvovan.mobile.product.home.views.sections.banner

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import timber.log.Timber

abstract class InfiniteViewPagerAdapter< T>(var data: List<T>) : PagerAdapter() {

    private val viewArray = SparseArray<View>()
    private var isRTL = false

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return try {
            view == obj
        } catch (e:Exception){
            handleException("isViewFromObject",e,"Product")
            false
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return try {
            var realPosition = position
            Timber.d("Banner Section instantiateItem: " + data?.size)
            totalDataSize = data.size
            // Empty data makes this throw. The exception is caught and a placeholder object (not a
            // View, so no page shows and destroyItem skips it) is returned as the page object.
            realPosition %= data.size
            val context = container.context
            val convertView = onCreateView(container)
            // A null view from onCreateView also throws here, and the caught exception returns the
            // same placeholder object as empty data does.
            val view = getView(context, convertView!!)
            container.addView(view)
            // The bound view receives the data index, not the raw page position.
            onBindView(view, realPosition, data[realPosition])
            // The cache key is the raw page position, so getView(Int) must be given that position
            // rather than the data index. For example, with 3 items, page 7 binds item 1 but is
            // stored under 7.
            viewArray.put(position, view)
            view
        } catch (e:Exception){
            handleException("instantiateItem",e,"Product")
            Any()
        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            val view = obj as? View
            if (view != null) {
                container.removeView(view)
            }
            viewArray.remove(position)
        } catch (e:Exception){
            handleException("destroyItem",e,"Product")
        }
    }

    fun getView(position: Int): View? {
        return try {
            viewArray.get(position)
        } catch (e:Exception){
            handleException("getView",e,"Product")
            null
        }
    }

    abstract fun onCreateView(container: ViewGroup): View?

    abstract fun onBindView(convertView: View?, position: Int, data: T)

    /**
     * Reduces any position into the data range; for example, 7 with 3 items gives 1. A negative
     * input stays negative under Kotlin's %. Empty data throws an ArithmeticException, which is
     * caught and returns 0.
     */
    fun getAdapterPosition(dataPosition: Int): Int {
        return try {
            var dataPosition = dataPosition
            dataPosition %= data.size
            dataPosition
        }catch (e:Exception){
            handleException("getAdapterPosition",e,"Product")
            0
        }

    }

    fun getDataPosition(position: Int): Int {
        return position
    }

    /**
     * Makes the page count effectively unbounded; real positions come from reducing modulo
     * data.size.
     */
    override fun getCount(): Int = Integer.MAX_VALUE

    fun isRTL(): Boolean {
        return try {
            isRTL
        } catch (e:Exception){
            handleException("isRTL",e,"Product")
            false
        }
    }

    /**
     * InfiniteViewPager sets this from its layout direction before attaching the adapter. The code
     * here only stores the value for isRTL().
     */
    fun setRTL(value: Boolean) {
        try {
            isRTL = value
        } catch (e:Exception){
            handleException("setRTL",e,"Product")
        }
    }

    private fun getView(context: Context, view: View): View {
        return view
    }
}
