/*
 * Hosts the screen where a user types an answer to a question and submits it. The fragment reads
 * pid and qid from its arguments, builds an AnswerInteractorImpl and AnswerPresenterImpl in
 * onCreateView, and passes the typed text and the saved language code to the presenter. The
 * presenter reports back through the AnswerView callbacks, which show a toast and close the
 * hosting activity. Submit and each callback return early when the fragment is not added, so a
 * result that arrives after detach does nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.questionanswer.QAUI
import com.melvovan.mobile.content.questionanswer.QuestionAnswerBaseListener
import com.melvovan.mobile.product.review.BusinessViolation
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk25.coroutines.onClick

class AnswerFragment : BaseFragment(), QAUI, AnswerView {

    lateinit var presenter: AnswerPresenter
    lateinit var interactor: AnswerInteractor

    lateinit var pid : String
    lateinit var qid : String

    @JvmField var answerTextInput : TextInputLayout? = null
    @JvmField var submitButton : TextView? = null
    @JvmField var cancelButton : TextView? = null

    var baseListener : QuestionAnswerBaseListener? = null

    companion object Factory {
        /**
         * A null pid or qid is stored as null here and read back as an empty string in
         * onCreateView.
         */
        fun newInstance(pid : String?, qid : String?) : AnswerFragment {
            val args = Bundle()
            args.putString("pid", pid)
            args.putString("qid", qid)

            val fragment = AnswerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements QuestionAnswerBaseListener is kept; otherwise baseListener
        // stays null and onDestroyView skips restoring the toolbar.
        if(context is QuestionAnswerBaseListener) {
            baseListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = AnswerFragmentUI().createView(AnkoContext.create(context!!, this))
        with(arguments) {
            pid = this?.getString("pid") ?: ""
            qid = this?.getString("qid") ?: ""
        }

        // The interactor and presenter are created only here, so submit needs onCreateView to have
        // run first, or reading the lateinit presenter throws.
        interactor = AnswerInteractorImpl(context!!, apiManager)
        presenter = AnswerPresenterImpl(this, interactor)

        bindViews(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toolbar is shown again whenever the view is torn down, whatever the reason.
        baseListener?.showToolBar()
    }

    private fun bindViews(view : View?) {
        answerTextInput = view?.findViewById(R.id.answer_text_input)
        submitButton = view?.findViewById(R.id.answer_submit_button)
        cancelButton = view?.findViewById(R.id.answer_cancel_button)

        submitButton?.onClick { submit() }
        cancelButton?.onClick { onBackPressed() }

        answerTextInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun showSuccessMessage() {
        if(!isAdded) {
            return
        }
        Utils.showToastMessage(context, getString(R.string.answer_submitted))
        onBackPressed()
    }

    override fun showAnswerViolationMessage(violations: List<BusinessViolation>) {
        if(!isAdded) {
            return
        }
        // Only the first violation's message is shown; an empty list falls back to the
        // must_purchase_answer string.
        val message = violations.firstOrNull()?.message ?: getString(R.string.must_purchase_answer)

        Utils.showToastMessage(context, message)
        onBackPressed()
    }

    override fun showEditSuccessMessage() {
        //Not supported on Answers
    }

    override fun onBackPressed() {
        if (!isAdded) {
            return
        }
        // Closing the answer screen finishes the whole activity, with the slide-in-left and
        // slide-out-right transition.
        activity?.finish()
        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    internal fun submit() {
        if(!isAdded) {
            return
        }

        val answer = answerTextInput?.editText?.text.toString()
        // When no languageCode preference is stored, the answer is sent as en-US.
        val languageCode = preferenceManager.getStringValue("languageCode", "en-US")

        presenter.submitAnswer(pid, qid, answer, languageCode)
    }

    /**
     * The fragment uses its activity's theme, so this throws if it is called while the fragment is
     * detached.
     */
    override fun getTheme(): Resources.Theme = activity!!.theme

}
