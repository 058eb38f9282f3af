/*
 * Closes the survey screen after a successful submission and returns RESULT_OK to the caller. run
 * wraps itself and a join point in a SubmitRunnableClosure for CrashHandleAspect, and proceeding
 * reaches runBody.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.app.Activity
import android.content.Intent
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SubmitRunnable(private val parent: SubmitResultCallback) : Runnable {

  // Runs the task through CrashHandleAspect
  override fun run() {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this)
    val os = arrayOf<Any?>(this, point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(SubmitRunnableClosure(os).linkClosureAndJoinPoint(69648))
  }
  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    fun runBody(runnable: SubmitRunnable, point: JoinPoint) {
      val parent = runnable.parent
      val resultIntent = Intent()
      // The flag is cleared as it is read, so the rewards extra is added at most once for each
      // time the fragment sets it.
      if (parent.fragment.needShowRewards) {
        parent.fragment.needShowRewards = false
        resultIntent.putExtra("rewards", true)
      }
      // The result is set before finish so the caller receives it. If the fragment no longer has
      // an activity, these three calls do nothing.
      parent.fragment.activity?.setResult(Activity.RESULT_OK, resultIntent)
      parent.fragment.activity?.finish()
      // The exit animation is requested right after finish so it applies to this activity's close.
      parent.fragment.activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("CompleteOrderSurveyFragment.kt", SubmitRunnable::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "run", "com.melvovan.mobile.postpay.legacy.completeordersurvey.view.CompleteOrderSurveyFragment\$submitSurveyCallback\$1\$1", "", "", "", "void"), 65)
    }


    init {
      `ajc$preClinit`()
    }
  }
}
