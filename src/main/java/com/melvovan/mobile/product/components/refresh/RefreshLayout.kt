/*
 * Wraps a single content view in a CoordinatorLayout and adds a 48 dp header that holds a
 * pull-to-refresh arrow image. It attaches RefreshContentBehavior to the content and
 * RefreshHeaderBehavior to the header. After inflation, setupRefresh wires both behaviors: header
 * offset changes turn the arrow and clear any pending completion, while a refresh start arms a
 * 3000 ms completion fallback, calls the client listener and starts a continuous spin. Completion
 * runs through a delayed main-thread message that calls onComplete on the content behavior. Every
 * method catches its exceptions and passes them to HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.product.components.refresh

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R

class RefreshLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) :
  CoordinatorLayout(context, attrs) {
  private var mRefreshListener: OnRefreshListener? = null
  private var refreshCompleteTask: Runnable? = null
  /**
   * Runs whatever refreshCompleteTask holds when the delayed message arrives; if the task was
   * cleared to null in the meantime, the message does nothing.
   */
  private val mHandler: Handler = Handler(Looper.getMainLooper()) {
    try {
      refreshCompleteTask?.run()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("mHandler\$lambda\$0", e)
    }
    false
  }

  /**
   * Built once on first access; if construction throws, null is cached and every later caller gets
   * null.
   */
  private val refreshHeaderBehaviorDelegate by lazy {
    try {
      RefreshHeaderBehavior(context, attrs)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      null
    }
  }

  private val refreshContentBehaviorDelegate by lazy {
    try {
      RefreshContentBehavior(context, attrs).apply {
        // TRIGGER_OFFSET is 48, the same number that setupRefresh converts from dp for the header
        // height.
        setTriggerOffset(TRIGGER_OFFSET)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      null
    }
  }

  // 获取刷新头部行为
  private fun getRefreshHeaderBehavior(): RefreshHeaderBehavior? {
    return try {
      refreshHeaderBehaviorDelegate
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getRefreshHeaderBehavior", e)
      null
    }
  }

  // 获取刷新内容行为
  private fun getRefreshContentBehavior(): RefreshContentBehavior? {
    return try {
      refreshContentBehaviorDelegate
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getRefreshContentBehavior", e)
      null
    }
  }

  private var rotateAnimation: ObjectAnimator? = null
  private var savedRotation = 0f
  private val indicatorDelegate by lazy {
    try {
      ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setImageResource(R.drawable.ic_pull_to_refresh)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      null
    }
  }

  // 获取指示器
  internal fun getIndicator(): ImageView? {
    return try {
      indicatorDelegate
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getIndicator", e)
      null
    }
  }

  /**
   * Building this view calls getIndicator, so the arrow image exists before the header that holds
   * it.
   */
  private val refreshHeaderViewDelegate by lazy {
    try {
      LinearLayout(context, attrs).apply {
        gravity = Gravity.CENTER
        addView(getIndicator())
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      null
    }
  }

  // 获取刷新头部视图
  private fun getRefreshHeaderView(): LinearLayout? {
    return try {
      refreshHeaderViewDelegate
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getRefreshHeaderView", e)
      null
    }
  }

  override fun onFinishInflate() {
    try {
      super.onFinishInflate()
      // Exactly one child is required; with zero or several, the exception is handled here and
      // setupRefresh never runs.
      require(childCount == 1) { "RefreshLayout can host only one direct child" }

      setupRefresh()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onFinishInflate", e)
    }
  }

  // 设置刷新监听器
  fun setOnRefreshListener(onRefreshListener: OnRefreshListener) {
    try {
      this.mRefreshListener = onRefreshListener
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setOnRefreshListener", e)
    }
  }

  // 设置刷新完成
  fun setRefreshComplete(delay: Long) {
    try {
      // Each call replaces the task and any pending message, so the latest call's delay wins: if
      // onRefresh armed 3000 ms and the client then calls setRefreshComplete(500), completion runs
      // 500 ms after that call.
      refreshCompleteTask = Runnable {
        try {
          getRefreshContentBehavior()?.onComplete()
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("setRefreshComplete\$lambda\$1", e)
        }
      }
      if (mHandler.hasMessages(MSG_REFRESH_COMPLETE)) {
        mHandler.removeMessages(MSG_REFRESH_COMPLETE)
      }
      mHandler.sendEmptyMessageDelayed(MSG_REFRESH_COMPLETE, delay)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setRefreshComplete", e)
    }
  }

  // 初始化刷新视图
  private fun setupRefresh() {
    try {
      getChildAt(0).let {
        (it?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = getRefreshContentBehavior()
        // Reassigning the same params goes through setLayoutParams, which requests a new layout so
        // the newly set behavior takes effect.
        it.layoutParams = it?.layoutParams
      }

      addView(getRefreshHeaderView())
      val height = NonBusinessUtils.dpToPx(48)
      // The header params get the header behavior, full width and a 48 dp height, then are set
      // back on the header view; if a behavior is null, a later !! throws and the rest of this
      // setup is skipped.
      getRefreshHeaderView()!!.layoutParams.also {
        (it as? CoordinatorLayout.LayoutParams)?.behavior = getRefreshHeaderBehavior()
      }.also {
        it.width = ViewGroup.LayoutParams.MATCH_PARENT
        it.height = height
      }.also { layoutParams -> getRefreshHeaderView()?.layoutParams = layoutParams }

      getRefreshContentBehavior()!!.setOnRefreshListener(object : OnRefreshListener {
        override fun onRefresh() {
          try {
            // Arms the 3000 ms fallback before calling the client, so a setRefreshComplete call
            // made inside the client's onRefresh replaces it.
            setRefreshComplete(MAX_REFRESH_DURATION)
            mRefreshListener?.onRefresh()
            startIndicatorRotationAnimation()
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRefresh", e)
          }
        }
      })
      getRefreshHeaderBehavior()!!.setOffsetChangeListener(object : OffsetChangeListener {
        override fun onChange(delta: Int, offset: Int) {
          try {
            stopIndicatorRotationAnimation()
            // Dragging turns the arrow by the reported delta in degrees, e.g. a delta of 12 adds
            // 12 to the current rotation; clearing refreshCompleteTask makes any still-queued
            // completion message a no-op.
            getIndicator()!!.let { it.rotation = it.rotation + delta }
            refreshCompleteTask = null
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChange", e)
          }
        }
      })
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setupRefresh", e)
    }
  }

  // 开始指示器旋转动画
  private fun startIndicatorRotationAnimation() {
    try {
      stopIndicatorRotationAnimation()
      // Animates from the current rotation r to r + 360, so the spin continues from wherever
      // dragging left the arrow, one linear turn every 700 ms, repeating until stopped.
      rotateAnimation =
        ObjectAnimator.ofFloat(getIndicator(), ROTATION, getIndicator()!!.rotation, getIndicator()!!.rotation + 360)
      rotateAnimation?.duration = 700
      rotateAnimation?.repeatCount = Animation.INFINITE
      rotateAnimation?.interpolator = LinearInterpolator()
      rotateAnimation?.start()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("startIndicatorRotationAnimation", e)
    }
  }

  // 停止指示器旋转动画
  private fun stopIndicatorRotationAnimation() {
    try {
      // Only a running animation is cancelled; cancel leaves the arrow at its current angle, which
      // is kept in savedRotation.
      if (rotateAnimation?.isRunning == true) {
        rotateAnimation?.cancel()
        getIndicator()!!.setAnimation(null)
        savedRotation = getIndicator()!!.rotation
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("stopIndicatorRotationAnimation", e)
    }
  }

  companion object {
    const val TRIGGER_OFFSET = 48 // dp
    /**
     * Upper bound in milliseconds, armed at each refresh start and used when the client does not
     * complete sooner.
     */
    const val MAX_REFRESH_DURATION = 3000L
    private const val MSG_REFRESH_COMPLETE = 1
  }
}
