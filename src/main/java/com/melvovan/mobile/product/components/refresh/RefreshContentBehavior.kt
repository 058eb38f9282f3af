/*
 * Drives a pull-to-refresh content view inside a CoordinatorLayout from nested vertical scrolls.
 * Downward overscroll that the scrolling target leaves unconsumed pushes the view down with
 * damping, up to maxOffset. Upward scrolls first pull the view back toward minOffset before the
 * target scrolls. On release, a pull past the trigger offset animates to that offset, enters the
 * refresh state and calls the OnRefreshListener when the animation ends; a shorter pull animates
 * back to 0. The owner calls onComplete when loading ends to reset the state and return the view
 * to 0, and every move is passed on through notifyDependentViewsChanged so dependent views can
 * follow.
 */
package com.melvovan.mobile.product.components.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import kotlin.math.roundToInt

class RefreshContentBehavior(context: Context?, attrs: AttributeSet?) : ViewOffsetBehavior(context, attrs) {

    private val scrollDownInterpolator: Interpolator = ViscousFluidInterpolator()

    /**
     * Furthest the view may be pulled down; set on every layout to 61.8% of the parent height.
     */
    private var maxOffset = 0

    /**
     * Resting offset; reset to 0 on every layout.
     */
    private var minOffset = 0

    /**
     * Trigger distance in pixels, converted from mTriggerOffsetDP on every layout.
     */
    private var mTriggerOffset = 0

    private var mTriggerOffsetDP = 0

    /**
     * Goes IDLE to SCROLL while dragging and SCROLL to REFRESH past the trigger; it returns to
     * IDLE through onComplete or when a drag lands exactly on minOffset.
     */
    private var mState = STATE_IDLE

    private var onRefreshListener: OnRefreshListener? = null

    /**
     * Carries fractional damping across calls so that tiny deltas still move the view.
     */
    private var accumulator = 0f


    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        val isHandled = super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )

        val availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
        if (availableHeight == 0) {
            // let csl handle it
            return isHandled
        }

        // With minOffset at 0, the child gets the full parent height as an EXACTLY spec; a
        // negative height skips this second measure.
        val height = availableHeight - minOffset
        val childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        if (height >= 0) {
            parent.onMeasureChild(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                childHeightMeasureSpec,
                heightUsed
            )
        }
        return isHandled
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        initOffsetConfig(parent)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0


    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // up
        if (dy > 0) {
            val offsetTop = child.top
            // An upward scroll first retracts the pulled view, clamped between minOffset - top and
            // 0. For example, top 10 and dy 30 give -10, so 10px are consumed here and 20px are
            // left for the target.
            val deltaY = MathUtils.clamp(-dy, minOffset - offsetTop, 0)
            if (deltaY != 0) {
                startToScroll(deltaY)

                notifyDependentViewsChanged()
                consumed[1] = -deltaY
            }
            return
        }
        // down
        if (dy < 0) {
            // The view moves down only while a gap shows under its bottom, and only by up to that
            // gap; a bottom of 950 in a 1000px parent allows 50px.
            if (child.bottom < coordinatorLayout.height) {
                val min = coordinatorLayout.height - child.bottom
                val offsetPos = MathUtils.clamp(-dy, 0, min)

                if (offsetPos != 0) {
                    startToScroll(offsetPos)

                    notifyDependentViewsChanged()
                    consumed[1] = -offsetPos
                    return
                }
            }
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // 后续的嵌套滑动
        if (dyUnconsumed < 0) {
            // The target could not scroll any further down, so the leftover pull moves the view.
            onNestedScrollDown(child, -dyUnconsumed, type)
            return
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        // Release decides between starting a refresh and springing back.
        dispatchStopScroll()
    }

    fun setOnRefreshListener(refreshListener: OnRefreshListener?) {
        onRefreshListener = refreshListener
    }

    fun setTriggerOffset(offset: Int) {
        // This takes effect on the next layout, where initOffsetConfig converts it to pixels.
        mTriggerOffsetDP = offset
    }

    fun onComplete() {
        // Does nothing if the view is already idle; otherwise animates it back to 0.
        if (mState != STATE_IDLE) {
            mState = STATE_IDLE
            observeScrollingToDestination(0)
        }
    }

    private fun startToScroll(offsetDelta: Int) {
        // A drag during REFRESH keeps that state, so releasing it again does not fire onRefresh a
        // second time.
        if (mState != STATE_REFRESH) {
            mState = STATE_SCROLL
        }
        // Stops a running scroll-back so the drag takes over the offset.
        cancelScrollBackAnimation()
        val offsetTop = topAndBottomOffset
        val roundedDouble =
            offsetTop + onConsumeOffset(offsetTop, maxOffset, offsetDelta)

        val roundedInt = roundedDouble.roundToInt()
        if (roundedInt == minOffset) {
            mState = STATE_IDLE
        }
        setTopAndBottomOffset(roundedInt)
    }


    private fun onConsumeOffset(current: Int, max: Int, delta: Int): Float {
        // No damping is applied above 0 or when moving up; such deltas pass through unchanged.
        if (current < 0 || delta <= 0) {
            return delta.toFloat()
        }
        // progress is how far toward maxOffset the view is, e.g. 309/618 = 0.5. The delta is
        // scaled by 1 minus the interpolator's value at that progress, so resistance grows as the
        // pull deepens.
        val progress = current.toFloat() / max
        var offset = delta * (1 - scrollDownInterpolator.getInterpolation(progress))
        // 阻尼系数
        return if (offset < 0.5f) {
            accumulator += 0.2f
            if (accumulator >= 1f) {
                offset += 1f
                accumulator = 0f
            }
            offset
        } else offset
    }


    private fun onNestedScrollDown(child: View, offsetDelta: Int, type: Int) {
        val top = child.top
        // Once the view reaches maxOffset, the rest of the pull is dropped.
        if (top >= maxOffset) {
            return
        }
        val dispatchDeltaY = MathUtils.clamp(offsetDelta, 0, maxOffset - top)
        if (dispatchDeltaY == 0) {
            return
        }
        if (top >= minOffset) {
            // Past the rest position, only finger drags pull the view; non-touch nested scrolls
            // such as flings stop there.
            if (type != ViewCompat.TYPE_TOUCH) {
                return
            }
            startToScroll(dispatchDeltaY)
            notifyDependentViewsChanged()
        } else {
            // Below minOffset, the view moves only as far as back up to minOffset.
            val delta = MathUtils.clamp(offsetDelta, 0, minOffset - top)
            startToScroll(delta)
            notifyDependentViewsChanged()
        }
    }

    private fun initOffsetConfig(parent: CoordinatorLayout) {
        val scaleFactor = 0.618f
        // Recomputed on every layout, so a 1000px-tall parent gives maxOffset 618.
        maxOffset = (parent.height * scaleFactor).toInt()
        minOffset = 0


        mTriggerOffset = NonBusinessUtils.dpToPx(mTriggerOffsetDP)
    }

    private fun dispatchStopScroll() {
        // At or above the rest position there is nothing to settle.
        if (topAndBottomOffset <= minOffset) {
            return
        }

        when (mState) {
            STATE_SCROLL -> {
                val endMaxOffset = mTriggerOffset
                // A release short of the trigger animates the view back to 0.
                if (minOffset + 1 <= topAndBottomOffset && topAndBottomOffset < endMaxOffset) {
                    onComplete()
                    return
                }
                if (topAndBottomOffset >= mTriggerOffset) {
                    triggerToRefresh()
                }
            }

            STATE_REFRESH -> {
                // While refreshing, the view stays where it was released until onComplete is
                // called.
                mState = STATE_REFRESH
            }

            else -> {
                onComplete()
            }
        }
    }

    private fun triggerToRefresh() {
        if (mState == STATE_REFRESH) return

        val destination = mTriggerOffset
        if (topAndBottomOffset < destination) {
            return
        }
        mState = STATE_REFRESH

        // Animates to the trigger offset and calls onRefresh only when that animation ends.
        observeScrollingToDestination(mTriggerOffset) { _, _, _, _ ->
            onRefreshListener?.onRefresh()
        }
    }

    private fun observeScrollingToDestination(
        offset: Int,
        endListener: DynamicAnimation.OnAnimationEndListener? = null
    ) {
        if (maxOffset + 1 <= topAndBottomOffset && topAndBottomOffset <= minOffset) {
            return
        }
        // scrollTo receives the target, an update callback that applies each value as the offset
        // and notifies dependents only when the offset changed, and the optional end callback.
        scrollTo(offset, { _, value, _ ->
            if (setTopAndBottomOffset(value.toInt())) {
                notifyDependentViewsChanged()
            }
        }, endListener)
    }

    companion object {
        private const val STATE_IDLE = 0     // idle
        private const val STATE_SCROLL = 1   // 从 idle-> scroll-》 refresh
        private const val STATE_REFRESH = 2  // 刷新回弹后需要等待用户关闭状态，idle
    }


}
