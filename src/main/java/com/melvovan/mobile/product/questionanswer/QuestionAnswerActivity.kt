/*
 * Hosts the product Q&A screens. onCreate reads pid, qid and pageType from the intent extras. It
 * then shows the question list or a single question fragment, or it opens the input screen for
 * asking or answering and finishes. As the listener for its fragments, it launches the input
 * screen for edits and for the filter through startActivityForResult. onActivityResult passes
 * filter results to qaFragment when that fragment implements FilterCallback. It also acts as the
 * QAPermissionResponse for its own presenter, so permission outcomes come back to its overrides
 * here.
 */
package com.melvovan.mobile.product.questionanswer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.questionanswer.filter.QAFilterFragment
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.question.createQAInputIntent
import org.jetbrains.anko.sdk25.coroutines.onClick

class QuestionAnswerActivity : BaseToolBarActivity(), QAListener, QAPermissionResponse, QuestionAnswerBaseListener, QAFilterFragment.FilterCallback {

    /**
     * Both come from the extras. submitAnswer overwrites qid, so later answer screens target the
     * latest question.
     */
    var pid: String? = null
    var qid: String? = null

    private var qaFragment: Fragment? = null


    /**
     * Assigned in onCreate, so it must not be used before onCreate runs.
     */
    private lateinit var permissionPresenter: QAPermissionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setToolBarTitle(getString(R.string.ids_lbl_qa))

            // Passing this as the response routes permission results back to askPermissionGranted
            // and the other overrides below.
            permissionPresenter = QAPermissionPresenterImpl(this, QuestionAnswerInteractorImpl(this, ProductKoinContext.get().scopeRegistry.rootScope.get<ApiService>(), getPreferenceManager()))

            pid = intent.extras?.getString("pid")
            qid = intent.extras?.getString("qid")
            // Without extras pageType is null, and a missing key gives Bundle's default of 0.
            // Neither matches a constant, so no fragment is opened.
            val pageType = intent.extras?.getInt("pageType")

            qaFragment = when(pageType) {
                QUESTIONS -> QuestionAnswerFragment.newInstance(pid, true, -1)
                ALL_ANSWERS -> IndividualQuestionFragment.newInstance(pid, qid)
                // Ask and answer modes only launch the input screen and close this activity,
                // leaving qaFragment null.
                ASK_A_QUESTION -> {
                    askQuestionSelected()
                    finish()
                    null
                }
                ANSWER_QUESTION -> {
                    answerSelected()
                    finish()
                    null
                }
                else ->  null
            }

            // A fragment is attached only when one of the first two page types chose it.
            qaFragment?.let { openFragment(it) }
        } catch (ex : Exception) { handleException("onCreate", ex, "Product") }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Non-OK results, such as a cancelled screen, are ignored entirely.
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    // Matches the request code used by editAnswer.
                    1100 -> {
                        showSnackBar(getString(R.string.ids_txt_answer_edited))
                    }
                    // Matches the request code the floating button uses. A true "reset" clears
                    // filters; otherwise catID is applied, and it defaults to -1 when absent.
                    1099 -> {
                        if(data?.getBooleanExtra("reset", false) == true) {
                            resetFilters()
                        } else {
                            filterSelected(data?.getIntExtra("catID", -1) ?: -1)
                        }
                    }
                }
            }
        } catch (ex : Exception) { handleException("onActivityResult", ex, "Product") }
    }

    override fun questionAnswerAction() {}

    override fun setFloatingActionButton() {
        try {
            findViewById<View>(R.id.fab).visibility = View.VISIBLE
            (findViewById<View>(R.id.fab) as? FloatingActionButton)?.setImageResource(R.drawable.refine_new)
            findViewById<View>(R.id.fab).onClick {
                // Only a QuestionAnswerFragment supplies its current cid. Any other fragment, or
                // none, sends -1.
                val cid = if(qaFragment is QuestionAnswerFragment) (qaFragment as QuestionAnswerFragment).cid else -1
                // Request code 1099 brings the result back to the filter branch of
                // onActivityResult.
                startActivityForResult(this@QuestionAnswerActivity.createQAInputIntent(
                        pid, qid,
                        cid,
                        1099)!!, 1099)
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left)
            }
        } catch (ex : Exception) { handleException("setFloatingActionButton", ex, "Product") }
    }

    override fun hideFloatingActionButton() {
        try {
            findViewById<View>(R.id.fab).visibility = View.GONE
        } catch (ex : Exception) { handleException("hideFloatingActionButton", ex, "Product") }
    }


    override fun showAskErrorDialog() {}

    override fun askPermissionGranted() {
        try { askQuestionSelected() } catch (ex : Exception) { handleException("askPermissionGranted", ex, "Product") }
    }

    override fun showAnswerWaningDialog() {}

    override fun showAnswerErrorDialog() {}

    override fun answerPermissionGranted() {}

    /**
     * startActivity returns no result here. The value 1096 reaches only createQAInputIntent.
     */
    override fun askQuestionSelected() {
        try {
            startActivity(createQAInputIntent(pid, qid, -1, 1096))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } catch (ex : Exception) { handleException("askQuestionSelected", ex, "Product") }
    }

    /**
     * Uses the qid field, which submitAnswer may have just set.
     */
    override fun answerSelected() {
        try {
            startActivity(createQAInputIntent(pid, qid, -1, 1097))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } catch (ex : Exception) { handleException("answerSelected", ex, "Product") }
    }

    /**
     * Builds the intent from the qid parameter rather than the field. A 1100 result shows the
     * edited snackbar.
     */
    override fun editAnswer(qid: String, aid: String, answer: String?) {
        try {
            startActivityForResult(createQAInputIntent(pid, qid, -1,
                        aid, answer, 1100)!!,
                    1100)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } catch (ex : Exception) { handleException("editAnswer", ex, "Product") }
    }

    /**
     * The added fragment does not replace qaFragment. Floating button and filter routing still use
     * the fragment chosen in onCreate.
     */
    override fun showAllAnswers(qid: String?) {
        try {
            addFragment(IndividualQuestionFragment.newInstance(pid, qid),
                IndividualQuestionFragment::class.java.simpleName)
        } catch (ex : Exception) { handleException("showAllAnswers", ex, "Product") }
    }

    /**
     * Stores qid first so that answerSelected builds its intent for this question.
     */
    override fun submitAnswer(qid: String?) {
        try {
            this.qid = qid
            answerSelected()
        } catch (ex : Exception) { handleException("submitAnswer", ex, "Product") }
    }



    /**
     * Forwards only when the current fragment implements FilterCallback; otherwise it does
     * nothing.
     */
    override fun resetFilters() {
        try {
            if (qaFragment is QAFilterFragment.FilterCallback) {
                (qaFragment as QAFilterFragment.FilterCallback).resetFilters()
            }
        } catch (ex : Exception) { handleException("resetFilters", ex, "Product") }
    }

    /**
     * Same forwarding rule as resetFilters. A categoryID of -1 arrives when the result had no
     * catID.
     */
    override fun filterSelected(categoryID: Int) {
        try {
            if (qaFragment is QAFilterFragment.FilterCallback) {
                (qaFragment as QAFilterFragment.FilterCallback).filterSelected(categoryID)
            }
        } catch (ex : Exception) { handleException("filterSelected", ex, "Product") }
    }

    override fun helpfulSelected(qid: String, aid: String) {
        try {
        } catch (ex : Exception) { handleException("helpfulSelected", ex, "Product") }
    }

    override fun unhelpfulSelected(qid: String, aid: String) {
        try {
        } catch (ex : Exception) { handleException("unhelpfulSelected", ex, "Product") }
    }

    override fun reportAnswerAbuse(qid: String, aid: String) {
        try {
        } catch (ex : Exception) { handleException("reportAnswerAbuse", ex, "Product") }
    }

    override fun reportQuestionAbuse(qid: String) {
        try {
        } catch (ex : Exception) { handleException("reportQuestionAbuse", ex, "Product") }
    }

    /**
     * A null question shares nothing. The link joins the mobile web base with urlName, productId
     * and the question id, and a null productInfo field is written as the text "null".
     */
    override fun shareQA(question: Question?) {
        try {
            question?.let {
                val url = "${Paths.getMobileWebUrl()}/qna/${question.productInfo?.urlName}/${question.productInfo?.productId}/q/${question.id}"
                share(getString(R.string.ids_lbl_share_rewards_code_sms), url, true)
            }
        } catch (ex : Exception) { handleException("shareQA", ex, "Product") }
    }

    /**
     * Values 1 to 4 are the pageType extras that onCreate maps to a fragment or an input screen.
     */
    companion object {
        const val QUESTIONS = 1
        const val ALL_ANSWERS = 2
        const val ASK_A_QUESTION = 3
        const val ANSWER_QUESTION = 4
        const val FILTER_REQUEST = 1002
    }
}
