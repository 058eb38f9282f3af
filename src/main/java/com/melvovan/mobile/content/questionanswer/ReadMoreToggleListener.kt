/*
 * Switches a question's best answer between its full text and a 200-character excerpt when the
 * read-more control is clicked. onClick does not change the text itself: it builds a join point
 * and hands a closure to CrashHandleAspect.interceptTryAndCatch. That closure carries this
 * listener, the view and the join point, and wraps onClickBody, which does the actual toggle.
 */
package com.melvovan.mobile.content.questionanswer

import android.text.SpannableStringBuilder
import android.view.View
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ReadMoreToggleListener(
        private val holder: QAViewHolder,
        val spannable: SpannableStringBuilder
) : View.OnClickListener {

    /**
     * The array order (listener, view, join point) must match the indices
     * ReadMoreToggleListenerAjcClosure1.run reads.
     */
    override fun onClick(v: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, v)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
                ReadMoreToggleListenerAjcClosure1(arrayOf<Any?>(this, v, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once when the class loads and shared by every click's join point.
         */
        private val onClickStaticPart: JoinPoint.StaticPart =
                Factory("QuestionAnswerAdapter.kt", ReadMoreToggleListener::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onClick",
                                    "com.melvovan.mobile.content.questionanswer.QAViewHolder\$setContent\$1",
                                    "android.view.View", "it", "", "void"), 382)
                }

        // Toggles the best answer between its full text and its first 200 characters
        @JvmStatic
        fun onClickBody(listener: ReadMoreToggleListener, view: View?, point: JoinPoint) {
            val holder = listener.holder
            // The label text is the only toggle state. For example, a label showing "more" changes
            // to "less" and the full answer is shown.
            if (holder.more.text == holder.context.getString(R.string.more)) {
                holder.more.text = holder.context.getString(R.string.less)
                holder.bestAnswer.text = listener.spannable
            } else {
                holder.more.text = holder.context.getString(R.string.more)
                // This assumes the spannable holds at least 200 characters, because subSequence
                // throws when the end index is past its length.
                holder.bestAnswer.text = listener.spannable.subSequence(0, 200)
            }
        }
    }

}
