/*
 * Throttles text changes to a score listener: while the user types it reports at most every three
 * seconds, and one second after typing stops it reports once more. A main-looper Handler delivers
 * the delayed report, which also ends the typing burst, and updateText forwards only text that
 * differs from the last reported value.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

/**
 * 监控连续输入：输入期间每隔3秒回调一次，停止输入1秒后再回调一次
 *
 */
class TimeCounterWatcher(val listener: ScoreUpdateListener) : TextWatcher {
  private var userInInput = false
  private var continuousInputStartTime: Long = 0
  private var mHandler: Handler
  private var previousText = ""

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
  override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    val s = charSequence.toString()
    val curTime = System.currentTimeMillis()
    if (!userInInput) {
      userInInput = true
      continuousInputStartTime = curTime
    } else {
      // 连续输入超过3秒时立即回调
      if (curTime - continuousInputStartTime > 3000L) {
        updateText(s)
        continuousInputStartTime = curTime
      }
    }
    updateTextDelay(s)
  }

  override fun afterTextChanged(s: Editable?) {}

  private fun updateTextDelay(content: String) {
    // Dropping the pending report means only the last keystroke's text is reported.
    mHandler.removeMessages(1)
    val msg = mHandler.obtainMessage()
    msg.what = 1
    msg.obj = content
    // 停止输入1秒后回调
    mHandler.sendMessageDelayed(msg, 1000L)
  }

  private fun updateText(content: String) {
    // 文字变化时回调监听
    if (!TextUtils.equals(content, previousText)) {
      previousText = content
      listener.onUpdate(content)
    }
  }

  private val mHandlerCallback = Handler.Callback { msg ->
    if (msg.what == 1) {
      userInInput = false
      updateText(msg.obj.toString())
    }
    true
  }

  init {
    mHandler = Handler(Looper.getMainLooper(), mHandlerCallback)
  }
}
