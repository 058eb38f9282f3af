/*
 * Extends NestedScrollView with helpers that scroll a descendant into view or to a computed
 * offset, and that measure a descendant's top by summing ancestor tops. Only one layout observer
 * is held at a time: after each layout pass the stored view's top is recomputed and handed to the
 * stored callback, until removeObserver clears both. Failures in these paths are passed to
 * HandleExceptionUtils with a method tag rather than thrown.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.core.widget.NestedScrollView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull

class RefinedNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * Reused scratch rect, so scrollToDescendant allocates nothing per call.
     */
    private val mTempRect2 = Rect()
    fun scrollToDescendant(
        child: View?
    ) = when (child) {
        null -> Unit
        else -> try {
            child.getDrawingRect(mTempRect2)
            // Maps the child's rect into this view's coordinates; a zero delta means it is already
            // fully visible, so no scroll starts.
            offsetDescendantRectToMyCoords(child, mTempRect2)
            val scrollDelta = computeScrollDeltaToGetChildRectOnScreen(mTempRect2)
            when {
                scrollDelta != 0 -> smoothScrollBy(0, scrollDelta)
                else -> Unit
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("scrollToDescendant", e, "Product")
        }
    }

    fun smoothScrollTo(
        view: View?,
        offset: Int = 0
    ) = when (view) {
        null -> Unit
        else -> smoothScrollTo(0, calculateViewTop(view) + offset)
    }

    /**
     * Adds the tops of at most five ancestors and returns the sum as soon as this view is reached,
     * e.g. view top 20 inside a parent at top 100 whose parent is this gives 120.
     */
    fun calculateViewTop(view: View): Int {
        var top = view.top
        var parent: ViewParent? = view.parent
        (0 until 5).forEach { _ ->
            when (parent as View) {
                this -> return top
            }
            top += (parent as View).top
            parent = (parent as View).parent
        }
        return top
    }

    /**
     * Same walk as above but over size + 1 ancestor levels.
     */
    fun calculateViewTop(
        view: View,
        size: Int
    ): Int {
        var top = view.top
        var parent: ViewParent? = view.parent
        (0..size).forEach { _ ->
            when (parent as View) {
                this -> return top
            }
            top += (parent as View).top
            parent = (parent as View).parent
        }
        return top
    }

    fun calculateTop(
        view: View?
    ): Int = view?.parent?.let {
        when {
            // The direct child's own top is not added, so a view at top 30 inside that child
            // yields 30.
            it === this -> 0
            else -> calculateTop(it as? View) + view.top
        }
    } ?: 0

    private var observedView: View? = null
    private var observeLayoutCallback: ((Int) -> Unit)? = null
    fun observeLayoutChanged(
        view: View?,
        observeLayout: ((Int) -> Unit)? = null
    ) = try {
        observeLayoutCallback = observeLayout
        observedView = view
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("observeLayoutChanged", e, "Product")
    }

    fun removeObserver() = try {
        observedView = null
        observeLayoutCallback = null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removeObserver", e, "Product")
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        try {
            super.onLayout(changed, l, t, r, b)
            ifAllNotNull(observedView, observeLayoutCallback) { view, callback ->
                try {
                    callback(
                        calculateTop(view)
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onLayout\$lambda\$0", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLayout", e, "Product")
        }
    }

}
