/*
 * Keeps a refresh header glued above the content view that RefreshContentBehavior drives. The
 * header starts hidden, one header height above the top. Whenever the content moves, the header
 * shifts by the gap between the content's top and its own bottom, margins included. Each shift is
 * reported to the OffsetChangeListener, and once the content is pulled past the header's height,
 * the header is also translated to stay centred in the exposed space.
 */
package com.melvovan.mobile.product.components.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import kotlin.math.roundToInt

class RefreshHeaderBehavior(context: Context?, attrs: AttributeSet?) :
    ViewOffsetBehavior(context, attrs) {

    /**
     * Guards the initial hide so that later layouts do not reset the header's offset.
     */
    private var isHeaderLayout = false

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        parent.onMeasureChild(
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
        // Returning true tells CoordinatorLayout the child is already measured, with the full
        // parent spec.
        return true
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        val handled = super.onLayoutChild(parent, child, layoutDirection)
        if (!isHeaderLayout) {
            isHeaderLayout = true
            val top = -child.height // Make it fix screen
            setTopAndBottomOffset(top)
        }
        return handled
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The header follows any sibling whose behavior is a RefreshContentBehavior.
        val dependencyBehavior = (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        return dependencyBehavior is RefreshContentBehavior
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val behavior = (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        val dependencyBehavior = if (behavior is RefreshContentBehavior) behavior else null
        val dLP = dependency.layoutParams as CoordinatorLayout.LayoutParams
        val cLp = child.layoutParams as CoordinatorLayout.LayoutParams
        if (dependencyBehavior != null) {
            val parsedBottom = child.bottom + cLp.bottomMargin
            // For example, a content top of 150 and a header bottom of 100, with no margins, give
            // 50, so the header moves down 50.
            val distance = dependency.top - dLP.topMargin - parsedBottom
            if (distance != 0) {
                consumeOffsetTransaction(distance, dependencyBehavior)
                return true
            }
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return ViewCompat.SCROLL_AXIS_VERTICAL and axes != 0
    }

    fun setOffsetChangeListener(offsetChangeListener: OffsetChangeListener) {
        offsetListener = offsetChangeListener
    }


    private fun consumeOffsetTransaction(dy: Int, dependencyBehavior: RefreshContentBehavior) {
        val dispatchOffset = (topAndBottomOffset.toDouble() + dy).roundToInt()
        setTopAndBottomOffset(dispatchOffset)

        offsetListener?.onChange(dy, topAndBottomOffset)

        // keep the header centred in the exposed area once pulled past its height
        val defSize = dependencyBehavior.topAndBottomOffset
        // With a content offset of 300 and a height of 100, the translation is -100.
        if (defSize > height) {
            val distance = -(defSize.toFloat() - height) / 2
            setTranslateY(distance)
        } else {
            setTranslateY(0f)
        }
    }

    private var offsetListener: OffsetChangeListener? = null
}
