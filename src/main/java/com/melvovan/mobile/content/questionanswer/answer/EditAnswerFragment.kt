/*
 * Lets the user edit an existing answer. The factory packs pid, qid, aid and the current text into
 * fragment arguments; onCreateView unpacks them, prefills the input and wires an
 * AnswerPresenterImpl over an AnswerInteractorImpl. Save sends the edited text and the stored
 * language code to presenter.editAnswer, and the presenter reports back through the AnswerView
 * callbacks. On edit success the fragment sets RESULT_OK and finishes its activity with a slide
 * animation; cancel and back finish it the same way but set no result.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText
import com.melvovan.mobile.content.questionanswer.QuestionAnswerBaseListener
import com.melvovan.mobile.product.review.BusinessViolation
import org.jetbrains.anko.sdk25.coroutines.onClick

class EditAnswerFragment : BaseFragment(), AnswerView {

    lateinit var pid: String
    lateinit var qid: String
    lateinit var aid: String
    var answer: String? = null

    @JvmField var answerEditText: CustomFloatingEditText? = null
    @JvmField var saveButton: TextView? = null
    @JvmField var cancelButton: TextView? = null

    lateinit var presenter: AnswerPresenter
    lateinit var interactor: AnswerInteractor
    var baseListener: QuestionAnswerBaseListener? = null

    companion object Factory {
        /**
         * Null parameters are stored as null in the Bundle; onCreateView later turns null ids into
         * empty strings.
         */
        fun newInstance(pid: String?, qid: String?, aid: String?, answer: String?): EditAnswerFragment {
            val fragment = EditAnswerFragment()
            val bundle = Bundle()
            bundle.putString("pid", pid)
            bundle.putString("qid", qid)
            bundle.putString("aid", aid)
            bundle.putString("answer", answer)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host activity does not implement the listener, baseListener stays null.
        if (context is QuestionAnswerBaseListener)
            baseListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edit_answer, container, false)
        // The empty-string fallbacks make sure the lateinit ids are always set before save reads
        // them; answer alone may stay null.
        pid = arguments?.getString("pid") ?: ""
        qid = arguments?.getString("qid") ?: ""
        aid = arguments?.getString("aid") ?: ""
        answer = arguments?.getString("answer")
        bindViews(view)
        // The interactor and presenter are rebuilt on every view creation, and the presenter gets
        // this fragment as its view callback.
        interactor = AnswerInteractorImpl(context, apiManager)
        presenter = AnswerPresenterImpl(this, interactor)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showAnswerViolationMessage(violations: List<BusinessViolation>) {
    }

    override fun onBackPressed() {
        if (!isAdded) return

        activity?.finish()
        // Called right after finish so closing plays the slide animation.
        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun showSuccessMessage() {
    }

    override fun showEditSuccessMessage() {
        if (!isAdded) return

        // The result is set before onBackPressed finishes the activity, so the caller receives
        // RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        onBackPressed()
    }

    private fun bindViews(view: View) {

        saveButton = view.findViewById(R.id.save_button) as TextView?
        cancelButton = view.findViewById(R.id.cancel_button) as TextView?
        answerEditText = view.findViewById(R.id.edit_input_text) as CustomFloatingEditText?
        answerEditText?.editText?.setText(answer)

        saveButton?.onClick { save() }
        cancelButton?.onClick { onBackPressed() }
        // Because the watcher is added after setText, the prefilled answer does not run this
        // check; only later edits do.
        answerEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only a fully empty text disables save, so a text of spaces still enables it.
                if (s.toString().isEmpty())
                    saveButton?.setDisabled()
                else
                    saveButton?.setNormal()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun save() {
        if (!isAdded) return

        val answerText = answerEditText?.editText?.text.toString()
        // Falls back to "en-US" when no language code is stored.
        val langCode = preferenceManager.getStringValue("languageCode", "en-US")
        presenter.editAnswer(pid, qid, aid, answerText, langCode)
    }
}
