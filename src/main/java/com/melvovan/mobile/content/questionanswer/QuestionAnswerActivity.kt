/*
 * Hosts the question-and-answer screens for one product, choosing what to show from the launching
 * intent's extras. onCreate reads pid, qid and pageType, then either opens a question-list or
 * single-question fragment or forwards straight to the input screen and closes itself. Callbacks
 * from the hosted fragments come back through the listener methods here, which launch the input
 * activity with the stored pid and qid or relay filter choices to the current fragment. Results
 * from the filter and edit screens arrive in onActivityResult and are passed on to that fragment
 * or shown as a snackbar.
 */
package com.melvovan.mobile.content.questionanswer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.questionanswer.filter.QAFilterFragment
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.content.questionanswer.question.QAInputActivity
import com.melvovan.mobile.content.questionanswer.question.QAInputIntent
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * pid and qid are the context for every input screen launched from here; qid can later be replaced
 * by submitAnswer.
 */
class QuestionAnswerActivity : BaseToolBarActivity(), QAListener, QAPermissionResponse, QuestionAnswerBaseListener, QAFilterFragment.FilterCallback {
    private var qaFragment: Fragment? = null
    var pid: String? = null
    var qid: String? = null
    private var permissionPresenter: QAPermissionPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBarTitle(getString(R.string.qa))
        permissionPresenter = QAPermissionPresenterImpl(this, QuestionAnswerInteractorImpl(this@QuestionAnswerActivity, this@QuestionAnswerActivity.getApiManager(), this@QuestionAnswerActivity.getPreferenceManager()))
        pid = if (this.intent.extras != null) this.intent.extras!!.getString("pid") else null
        qid = if (this.intent.extras != null) this.intent.extras!!.getString("qid") else null
        // Without extras pageType is null, and with extras lacking the key Bundle.getInt gives 0;
        // neither matches a branch, so qaFragment stays null and no fragment is opened.
        val pageType = if (this.intent.extras != null) this.intent.extras!!.getInt("pageType") else null

        when (pageType) {

            QUESTIONS -> qaFragment = QuestionAnswerFragment.newInstance(pid, true, -1)
            ALL_ANSWERS -> qaFragment = IndividualQuestionFragment.newInstance(pid, qid)
            // For the ask and answer page types this activity only forwards to QAInputActivity and
            // finishes, so it never shows a fragment.
            ASK_A_QUESTION -> {
                askQuestionSelected()
                finish()
            }
            ANSWER_QUESTION -> {
                answerSelected()
                finish()
            }
        }

        // Copied into a local val so the smart cast to non-null works on the mutable property.
        val fragment = qaFragment
        if (fragment != null) {
            openFragment(fragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A reset flag takes priority over a category, and a missing catID extra reaches the
            // fragment as -1; only a fragment implementing FilterCallback receives either.
            if (requestCode == QAInputActivity.FILTER) {
                //check for resetAll filter and filter id
                if (data?.getBooleanExtra("reset", false) == true) {
                    resetFilters()
                } else {
                    val catId = data?.getIntExtra("catID", -1) ?: -1
                    if (qaFragment is QAFilterFragment.FilterCallback) {
                        (qaFragment as? QAFilterFragment.FilterCallback)?.filterSelected(catId)
                    }
                }

            } else if (requestCode == QAInputActivity.EDIT_ANSWER) {
                //show answer edited
                showSnackBar(getString(R.string.answer_edited))
            }
        }
    }

    override fun setFloatingActionButton() {
        this.findViewById<View>(R.id.fab).visibility = View.VISIBLE
        (findViewById<View>(R.id.fab) as FloatingActionButton).setImageResource(R.drawable.refine_new)
        // The click does nothing unless the hosted fragment is a QAFilterFragment; then that
        // fragment's current filter type is passed to the filter screen, which is started for a
        // result under FILTER_REQUEST.
        findViewById<View>(R.id.fab).onClick { _ ->
            if (qaFragment is QAFilterFragment) {
                val intent = Intent(this@QuestionAnswerActivity, QAFilterActivity::class.java)
                val currentFilterType = if (qaFragment is QAFilterFragment) (qaFragment as QAFilterFragment).getFilterType() else EMPTY
                intent.putExtra(FILTER_TYPE, currentFilterType)
                startActivityForResult(intent, FILTER_REQUEST)
            }
        }
    }

    override fun hideFloatingActionButton() {
        this.findViewById<View>(R.id.fab).visibility = View.GONE
    }

    override fun askPermissionGranted() {
        askQuestionSelected()
    }

    override fun answerPermissionGranted() {
    }

    override fun askQuestionSelected() {
        this.startActivity(QAInputIntent(this, pid, qid, -1, QAInputActivity.ASK_A_QUESTION))
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun answerSelected() {
        this.startActivity(QAInputIntent(this, pid, qid, -1, QAInputActivity.ANSWER_QUESTION))
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun showAnswerErrorDialog() {
    }

    override fun showAskErrorDialog() {
    }

    override fun showAnswerWaningDialog() {
    }

    override fun questionAnswerAction() {
    }

    override fun helpfulSelected(qid: String, aid: String) {

    }

    override fun unhelpfulSelected(qid: String, aid: String) {

    }

    /**
     * Adds the single-question fragment by tag without replacing qaFragment, so filter calls keep
     * going to the fragment opened in onCreate.
     */
    override fun showAllAnswers(qid: String?) {
        //show IndividualQuestionFragment
        addFragment(IndividualQuestionFragment.newInstance(pid, qid), "IndividualQuestionFragment")
    }

    override fun reportQuestionAbuse(qid: String) {}


    override fun reportAnswerAbuse(qid: String, aid: String) {
    }

    /**
     * Started for a result with EDIT_ANSWER so that a RESULT_OK return shows the answer-edited
     * snackbar in onActivityResult.
     */
    override fun editAnswer(qid: String, aid: String, answer: String?) {
        //start edit answer activity for result
        this.startActivityForResult(QAInputIntent(this, pid, qid, -1, aid, answer, QAInputActivity.EDIT_ANSWER), QAInputActivity.EDIT_ANSWER)
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun submitAnswer(qid: String?) {
        // qid is stored first because answerSelected builds its intent from the field.
        this.qid = qid
        answerSelected()
    }

    override fun resetFilters() {
        //reset filters on fragment
        if (qaFragment is QAFilterFragment.FilterCallback) {
            (qaFragment as? QAFilterFragment.FilterCallback)?.resetFilters()
        }
    }

    override fun filterSelected(id: Int) {
        if (qaFragment is QAFilterFragment.FilterCallback) {
            (qaFragment as? QAFilterFragment.FilterCallback)?.filterSelected(id)
        }
    }

    override fun shareQA(question: Question?) {
        if (question != null) {
            // For example, question id 42 with product urlName shoe and productId 7 gives the
            // mobile web URL followed by /qna/shoe/7/q/42.
            val msg = "${Paths.getMobileWebUrl()}/qna/${question.productInfo?.urlName}/${question.productInfo?.productId}/q/${question.id}"
            this.share(getString(R.string.share_rewards_code), msg, true)
        }
    }

    companion object {
        /**
         * Values of the pageType extra read in onCreate.
         */
        val QUESTIONS = 1
        val ALL_ANSWERS = 2
        val ASK_A_QUESTION = 3
        val ANSWER_QUESTION = 4
        /**
         * Request code for the filter screen started from the floating button.
         */
        val FILTER_REQUEST = 1002

    }
}
