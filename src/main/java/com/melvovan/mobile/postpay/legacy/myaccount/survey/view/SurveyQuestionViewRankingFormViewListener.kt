/*
 * Reacts to selection changes in the ranking form's RadioGroup. onCheckedChanged wraps the call in
 * an AspectJ join point and closure, then passes it to CrashHandleAspect's interceptTryAndCatch,
 * which can run onCheckedChanged_aroundBody0. The listener is a single shared object, and its
 * static join-point part is prepared once by preClinit, called from init.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.widget.RadioGroup

import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal object SurveyQuestionViewRankingFormView1 : RadioGroup.OnCheckedChangeListener {

    private var checkedChangedStaticPart: JoinPoint.StaticPart? = null

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        try {
            // checkedId is boxed twice: once for the join point's arguments and once for the
            // closure state, where the closure unboxes it again.
            val point = Factory.makeJP(checkedChangedStaticPart, this, this, group, Conversions.intObject(checkedId))
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(this, group, Conversions.intObject(checkedId), point)
            aspect.interceptTryAndCatch(`SurveyQuestionViewRankingFormView1$AjcClosure1`(os)
                    .linkClosureAndJoinPoint(69648))
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    private fun preClinit() {
        val factory = Factory("SurveyQuestionView.kt", SurveyQuestionViewRankingFormView1::class.java)
        checkedChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onCheckedChanged", "com.melvovan.mobile.postpay.legacy.myaccount.survey.view.SurveyQuestionView\$RankingFormView\$1", "android.widget.RadioGroup:int", "group:checkedId", "", "void"), 49)
    }

    @Throws(Throwable::class)
    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }

    // Keeps only the button with the checked id selected among the group's children
    @JvmStatic
    fun onCheckedChanged_aroundBody0(listener: SurveyQuestionViewRankingFormView1, group: RadioGroup, checkedId: Int, joinPoint: JoinPoint) {
        // A RadioGroup reports -1 when its selection is cleared; in that case no button is
        // changed.
        if (checkedId == -1) {
            return
        }

        for (i in 0 until group.childCount) {
            // Every child must be a RadioButtonWithImage, or this cast throws.
            val radioButton = group.getChildAt(i) as SurveyQuestionView.RadioButtonWithImage
            // For example, if the buttons have ids 5, 6 and 7 and checkedId is 6, only the second
            // button ends up checked.
            radioButton.button.isChecked = radioButton.button.id == checkedId
        }
    }

    init {
        preClinit()
    }
}
