package com.melvovan.mobile.product.components.refresh

import android.view.View
import androidx.core.view.ViewCompat

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Keeps a vertical offset for [view] relative to the top it had at its last layout, so the offset
 * survives the parent laying the view out again.
 */
class ViewOffsetHelper(private val view: View) {
  private var layoutTop: Int = 0

  // 当前顶部偏移量
  var topAndBottomOffset: Int = 0
    private set

  // 记录布局后的位置，并重新应用偏移量
  fun onViewLayout() {
    try {
      layoutTop = view.top
      applyOffsets()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onViewLayout", e)
    }
  }

  // 设置偏移量并立即应用
  fun setTopAndBottomOffset(offset: Int) {
    try {
      topAndBottomOffset = offset
      applyOffsets()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setTopAndBottomOffset", e)
    }
  }

  // 仅在偏移量变化时应用，返回是否发生了变化
  fun setTopAndBottomOffsetChecked(offset: Int): Boolean {
    return try {
      if (topAndBottomOffset != offset) {
        setTopAndBottomOffset(offset)
        true
      } else {
        false
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setTopAndBottomOffsetChecked", e)
      false
    }
  }

  private fun applyOffsets() {
    ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - (view.top - layoutTop))
  }
}
