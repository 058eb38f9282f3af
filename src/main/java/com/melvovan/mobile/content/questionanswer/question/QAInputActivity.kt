/*
 * Shows one question-and-answer screen picked by the integer "pageType" extra: onCreate copies ids
 * and an answer text from the launching intent, maps the type to a fragment through the companion
 * constants, and replaces the fl_fragment container with it.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.questionanswer.answer.AnswerFragment
import com.melvovan.mobile.content.questionanswer.answer.EditAnswerFragment
import com.melvovan.mobile.content.questionanswer.filter.QAFilterFragment

class QAInputActivity : BaseActivity() {

    private var fragment: Fragment? = null

    private var pid: String? = null
    private var qid: String? = null
    private var aid: String? = null
    private var cid: Int = -1

    private var answer: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qa_input)

        pid = intent.extras?.getString("pid")
        qid = intent.extras?.getString("qid")
        aid = intent.extras?.getString("aid")
        // Bundle.getInt returns 0 for an absent key, so cid ends as 0 rather than -1 whenever
        // catID is missing, with or without extras.
        cid = intent.extras?.getInt("catID") ?: 0

        answer = intent.extras?.getString("answer")

        if (pid == null) {
            finish()
        }

        // A missing pageType reads as 0, which matches no constant, so no fragment is created and
        // the container stays empty.
        val type = intent.extras?.getInt("pageType")

        fragment = when {
            type != null && type == ASK_A_QUESTION -> QuestionFragment.newInstance(pid)
            type != null && type == ANSWER_QUESTION -> AnswerFragment.newInstance(pid, qid)
            type != null && type == FILTER -> QAFilterFragment.newInstance(cid)
            type != null && type == EDIT_ANSWER -> EditAnswerFragment.newInstance(pid, qid, aid, answer)
            else -> null
        }
        if (fragment != null) openFragment(fragment!!)
    }

    private fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment, fragment)
            .commit()
    }

    companion object {
        /**
         * Launchers pass these values as pageType; each selects one fragment branch in onCreate.
         */
        val ASK_A_QUESTION = 1096

        val ANSWER_QUESTION = 1097

        val FILTER = 1099

        val EDIT_ANSWER = 1100
    }
}
