/*
 * Provides a CoordinatorLayout behavior that shifts its child vertically through a
 * ViewOffsetHelper and can spring that offset toward a target. The first onLayoutChild caches the
 * child and parent and creates the helper. Offset requests made before then are held in
 * mTempTopBottomOffset and applied on the next layout. scrollTo animates a detached float value,
 * leaving the caller's update listener to apply each value. The top, height and topAndBottomOffset
 * getters return 0 before the first layout.
 */
package com.melvovan.mobile.product.components.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.melvovan.aop.plugin.HandleExceptionUtils

open class ViewOffsetBehavior(context: Context?, attrs: AttributeSet?) :
  CoordinatorLayout.Behavior<View>(context, attrs) {
  protected var mViewOffsetHelper: ViewOffsetHelper? = null
  protected var mTempTopBottomOffset: Int = 0
  private var mParent: CoordinatorLayout? = null
  private var mChild: View? = null
  private var springAnimation: SpringAnimation? = null

  override fun onMeasureChild(
    parent: CoordinatorLayout,
    child: View,
    parentWidthMeasureSpec: Int,
    widthUsed: Int,
    parentHeightMeasureSpec: Int,
    heightUsed: Int,
  ): Boolean {
    return try {
      // 在这里可以自定义测量子视图的方式，默认根据父视图的规则来
      parent.onMeasureChild(
        child,
        parentWidthMeasureSpec,
        widthUsed,
        parentHeightMeasureSpec,
        heightUsed,
      )
      // Returning true tells CoordinatorLayout that the behavior has measured the child, so the
      // default measurement is skipped.
      true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onMeasureChild", e)
      false
    }
  }

  override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
    try {
      // Let the parent lay it out by default
      parent.onLayoutChild(child, layoutDirection)

      if (mChild == null) {
        mChild = child
        child.requestLayout()
      }

      if (mParent == null) {
        mParent = parent
      }

      // Create the ViewOffsetHelper if we haven't yet
      if (mViewOffsetHelper == null) {
        mViewOffsetHelper = ViewOffsetHelper(child)
      }

      // Runs after every parent layout pass, so a pending offset is applied only after the parent
      // has positioned the child.
      mViewOffsetHelper?.onViewLayout()

      // Now let's apply any pending offset
      if (mTempTopBottomOffset != 0) {
        mViewOffsetHelper?.setTopAndBottomOffset(mTempTopBottomOffset)
        mTempTopBottomOffset = 0
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onLayoutChild", e)
      return false
    }

    return true
  }
  // 设置顶部和底部偏移量
  fun setTopAndBottomOffset(offset: Int): Boolean {
    return try {
      if (mViewOffsetHelper != null) {
        mViewOffsetHelper!!.setTopAndBottomOffsetChecked(offset)
      } else {
        // Before the first layout there is no helper, so the value is stored for onLayoutChild and
        // false is returned.
        mTempTopBottomOffset = offset
        false
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setTopAndBottomOffset", e)
      false
    }
  }

  // 设置Y轴平移
  fun setTranslateY(y: Float) {
    try {
      // Acts on the child cached at first layout; before that there is no child and nothing
      // changes.
      mChild?.translationY = y
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setTranslateY", e)
    }
  }

  protected fun scrollTo(
    destOffset: Int,
    updateListener: DynamicAnimation.OnAnimationUpdateListener? = null,
    endListener: DynamicAnimation.OnAnimationEndListener? = null
  ) {
    try {
      // Removing these before cancelling keeps a reused end listener from being notified when the
      // previous animation is cancelled.
      updateListener?.let { springAnimation?.removeUpdateListener(it) }
      endListener?.let { springAnimation?.removeEndListener(it) }

      cancelScrollBackAnimation()

      // With a FloatValueHolder target the spring changes no view property, so values reach the
      // child only through updateListener; it starts at the current offset and settles without
      // overshoot at destOffset, e.g. from 120 down to 0.
      springAnimation = SpringAnimation(FloatValueHolder())
        .addUpdateListener(updateListener)
      endListener?.let { springAnimation?.addEndListener(it) }
      springAnimation?.setSpring(
        SpringForce()
          .setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
          .setFinalPosition(destOffset.toFloat())
      )?.setStartValue(topAndBottomOffset.toFloat())

      springAnimation?.start()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("scrollTo", e)
    }
  }

  protected fun cancelScrollBackAnimation() {
    try {
      // Nothing happens when no animation exists or it has already ended.
      if (springAnimation?.isRunning == true) {
        springAnimation?.cancel()
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("cancelScrollBackAnimation", e)
    }
  }

  // 通知依赖视图改变
  protected open fun notifyDependentViewsChanged() {
    try {
      // Takes effect only after the first layout, once both the child and the parent have been
      // cached.
      mChild?.let { child ->
        mParent?.dispatchDependentViewsChanged(child)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("notifyDependentViewsChanged", e)
    }
  }

  // 获取顶部偏移量
  val topAndBottomOffset: Int
    get() {
      return try {
        mViewOffsetHelper?.topAndBottomOffset ?: 0
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTopAndBottomOffset", e)
        0
      }
    }

  // 获取顶部位置
  val top: Int
    get() {
      return try {
        mChild?.top ?: 0
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTop", e)
        0
      }
    }

  // 获取视图高度
  val height: Int
    get() {
      return try {
        mChild?.height ?: 0
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getHeight", e)
        0
      }
    }
}
