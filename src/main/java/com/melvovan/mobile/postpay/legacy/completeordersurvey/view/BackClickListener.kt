/*
 * Asks the hosting activity to go back when the survey screen's back control is clicked. onClick
 * packs the listener, the view and a join point into an array and hands it to CrashHandleAspect
 * inside a BackClickListenerClosure. When the aspect proceeds, the closure calls onClickBody. The
 * companion builds the shared static join-point part once, when the class loads.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class BackClickListener(private val fragment: CompleteOrderSurveyFragment) : View.OnClickListener {

  // Runs the click through CrashHandleAspect
  override fun onClick(it: View?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
    // The order (listener, view, join point) must match the indices BackClickListenerClosure casts
    // back from.
    val os = arrayOf<Any?>(this, it, point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(BackClickListenerClosure(os).linkClosureAndJoinPoint(69648))
  }
  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    fun onClickBody(listener: BackClickListener, it: View?, point: JoinPoint) {
      // If the context is null or is not a BaseActivity, the click does nothing.
      val activity = (listener.fragment.context as? BaseActivity)

      activity?.onBackPressed()
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("CompleteOrderSurveyFragment.kt", BackClickListener::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.melvovan.mobile.postpay.legacy.completeordersurvey.view.CompleteOrderSurveyFragment\$onViewCreated\$1", "android.view.View", "it", "", "void"), 93)
    }


    init {
      `ajc$preClinit`()
    }
  }
}
