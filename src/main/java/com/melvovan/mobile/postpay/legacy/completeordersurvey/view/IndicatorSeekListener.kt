/*
 * Recolours a survey rating seek bar while the user drags it and records the chosen value on the
 * ranking section view. Each seek callback wraps its arguments in an AroundClosure and passes it
 * to CrashHandleAspect. Only the onSeeking closure does any work, by calling seeking. seeking
 * picks a colour band from the progress and applies it through the bar's public colour setters and
 * also by writing two private fields of the bar through reflection. The companion builds one
 * static join-point part per callback when the class loads.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.view.View
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class IndicatorSeekListener(
    private val indicatorSeekBar: IndicatorSeekBar,
    private val fragment: CompleteOrderSurveyFragment,
    private val optionsList: List<*>,
    private val rankingSection: View) : OnSeekChangeListener {

  // Every callback runs through CrashHandleAspect
  override fun onSeeking(seekParams: SeekParams?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, seekParams)
    val os = arrayOf<Any?>(this, seekParams, point)
    // The closure ignores its run argument and reads the listener and params from its own state,
    // so the array order above matters.
    CrashHandleAspect.aspectOf().interceptTryAndCatch(object : AroundClosure(os) {
      override fun run(args: Array<Any?>?): Any? {
        (this.state[0] as IndicatorSeekListener).seeking(this.state[1] as SeekParams?)
        return null
      }
    }.linkClosureAndJoinPoint(69648))
  }

  private fun seeking(seekParams: SeekParams?) {
    indicatorSeekBar.hideThumb(false)
    indicatorSeekBar.setInitState(false)
    // The tag is stored under the fragment's QUESTION_VAL key before any colour work. It is
    // therefore set even when the context is null or the reflection below throws.
    rankingSection.setTag(fragment.QUESTION_VAL, seekParams?.progress.toString())
    // With no params the rank falls back to 0, which lands in the red band.
    val rank = seekParams?.progress ?: 0
    val thumbColorRes: Int
    val detractorIndex = 6
    val passiveIndex = 8
    // The bands are 0 to 6 red, 7 or 8 yellow, and above 8 green. For example, progress 7 falls
    // outside 0..6 but passes 7 <= 8, so the bar turns yellow.
    thumbColorRes =
      if (rank in 0..detractorIndex) R.color.pure_red
      else if (rank <= passiveIndex) R.color.yellow_color
      else R.color.pure_green
    // Both fields are looked up before any colour is set. If either lookup throws, the empty catch
    // leaves the bar's colours as they were.
    try {
      // The field is declared in com.warkiz.widget.IndicatorSeekBar
      val privateStringField = IndicatorSeekBar::class.java.getDeclaredField("mUnSelectedTickMarksColor")
      privateStringField.isAccessible = true
      val privateStringField2 = IndicatorSeekBar::class.java.getDeclaredField("mProgressTrackColor")
      privateStringField2.isAccessible = true
      val context = fragment.context
      if (context != null) {
        // In right-to-left layouts the public tick-mark colour is gray and the private unselected
        // tick colour takes the band colour. Left-to-right swaps these two. Thumb and progress
        // track take the band colour in both cases.
        if (NonBusinessUtils.isRTL(context)) {
          indicatorSeekBar.tickMarksColor(context.getColor(R.color.gray30))
          indicatorSeekBar.thumbColor(context.getColor(thumbColorRes))
          privateStringField[indicatorSeekBar] = context.getColor(thumbColorRes)
          privateStringField2[indicatorSeekBar] = context.getColor(thumbColorRes)
        } else {
          indicatorSeekBar.tickMarksColor(context.getColor(thumbColorRes))
          indicatorSeekBar.thumbColor(context.getColor(thumbColorRes))
          privateStringField[indicatorSeekBar] = context.getColor(R.color.gray30)
          privateStringField2[indicatorSeekBar] = context.getColor(thumbColorRes)
        }
      }
    } catch (e: Exception) {
    }

  }

  override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
    val point = Factory.makeJP(`ajc$tjp_1`, this, this, seekBar)
    val os = arrayOf<Any?>(this, seekBar, point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(object : AroundClosure(os) {
      // Start and stop of tracking still pass through the aspect, but their closures do nothing.
      override fun run(args: Array<Any?>?): Any? = null
    }.linkClosureAndJoinPoint(69648))
  }

  override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
    val point = Factory.makeJP(`ajc$tjp_2`, this, this, seekBar)
    val os = arrayOf<Any?>(this, seekBar, point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(object : AroundClosure(os) {
      override fun run(args: Array<Any?>?): Any? = null
    }.linkClosureAndJoinPoint(69648))
  }

  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null
    private var `ajc$tjp_1`: JoinPoint.StaticPart? = null
    private var `ajc$tjp_2`: JoinPoint.StaticPart? = null

    private fun `ajc$preClinit`() {
      val factory = Factory("CompleteOrderSurveyFragment.kt", IndicatorSeekListener::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSeeking", "com.melvovan.mobile.postpay.legacy.completeordersurvey.view.CompleteOrderSurveyFragment\$initIndicatorSeekBar\$\$inlined\$let\$lambda\$2", "com.warkiz.widget.SeekParams", "seekParams", "", "void"), 226)
      `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartTrackingTouch", "com.melvovan.mobile.postpay.legacy.completeordersurvey.view.CompleteOrderSurveyFragment\$initIndicatorSeekBar\$\$inlined\$let\$lambda\$2", "com.warkiz.widget.IndicatorSeekBar", "seekBar", "", "void"), 273)
      `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStopTrackingTouch", "com.melvovan.mobile.postpay.legacy.completeordersurvey.view.CompleteOrderSurveyFragment\$initIndicatorSeekBar\$\$inlined\$let\$lambda\$2", "com.warkiz.widget.IndicatorSeekBar", "seekBar", "", "void"), 276)
    }


    init {
      `ajc$preClinit`()
    }
  }

}
