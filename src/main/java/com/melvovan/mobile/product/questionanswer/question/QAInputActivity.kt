/*
 * Hosts one question-and-answer input screen, chosen by the launch intent. onCreate reads the
 * product, question and answer ids, the category and any existing answer text from the extras. It
 * maps the pageType extra to a question, answer, filter or edit-answer fragment and hands that
 * fragment to openFragment, which puts it in content_main. Exceptions in either step go to
 * HandleExceptionUtils and are not rethrown.
 */
package com.melvovan.mobile.product.questionanswer.question

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.questionanswer.question.QuestionFragment
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.questionanswer.answer.AnswerFragment
import com.melvovan.mobile.product.questionanswer.answer.EditAnswerFragment
import com.melvovan.mobile.product.questionanswer.filter.QAFilterFragment

class QAInputActivity : BaseActivity() {
    private var pid: String? = null
    private var qid: String? = null
    private var aid: String? = null
    private var answer: String? = null
    private var fragment: Fragment? = null
    /**
     * Starts at -1 but is always overwritten in onCreate: it gets the catID extra, or 0 when the
     * extras or the key are missing.
     */
    private var cid: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // The content view is set before any fragment transaction, so the container exists
            // when the fragment is added.
            setContentView(com.melvovan.mobile.product.R.layout.activity_qa_input)

            pid = intent.extras?.getString("pid")
            qid = intent.extras?.getString("qid")
            aid = intent.extras?.getString("aid")
            cid = intent.extras?.getInt("catID") ?: 0
            answer = intent.extras?.getString("answer")
            pid ?: finish()

            // Pick the input screen matching the requested page type
            when (intent.extras?.getInt("pageType")) {
                ASK_A_QUESTION -> {
                    fragment = QuestionFragment.newInstance(pid)
                }
                ANSWER_QUESTION -> {
                    fragment = AnswerFragment.newInstance(pid, qid)
                }
                FILTER -> {
                    fragment = QAFilterFragment.newInstance(cid)
                }
                EDIT_ANSWER -> {
                    // Only the edit screen receives aid and the existing answer text.
                    fragment = EditAnswerFragment.newInstance(pid, qid, aid, answer)
                }
            }

            // A missing or unknown pageType matches no branch, for example 0 from getInt when the
            // key is absent. In that case fragment stays null and no screen is added.
            fragment?.let {
                openFragment(it)
            }
        } catch (exception: Exception) {
            // The method name and the Product tag go to the handler, so a failure leaves the
            // activity with whatever was set up before the throw.
            HandleExceptionUtils.handleException("onCreate", exception, "Product")
        }

    }

    private fun openFragment(fragment: Fragment) {
        try {
            // replace removes any fragment already in content_main before adding this one, and
            // commit schedules the transaction instead of running it at once.
            supportFragmentManager.beginTransaction().replace(R.id.content_main, fragment).commit()

        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("openFragment", exception, "Product")
        }
    }

    /**
     * These are the codes onCreate compares against the pageType extra; callers pass one of them
     * to createQAInputIntent.
     */
    companion object {
        const val ASK_A_QUESTION = 1096
        const val ANSWER_QUESTION = 1097
        const val FILTER = 1099
        const val EDIT_ANSWER = 1100
    }
}
