/*
 * Shows an editor for one existing answer, prefilled from fragment arguments, and sends the edited
 * text through a presenter. Factory.newInstance writes the arguments, onCreate reads them, and
 * onCreateView binds the views and then builds the interactor and the presenter that save() calls.
 * The presenter is given this fragment as its AnswerView. On an edit success,
 * showEditSuccessMessage sets RESULT_OK on the host activity and closes it through onBackPressed.
 * Most bodies catch every exception and pass it to HandleExceptionUtils with the method name and
 * "Product".
 */
package com.melvovan.mobile.product.questionanswer.answer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.questionanswer.QuestionAnswerBaseListener
import com.melvovan.mobile.product.review.BusinessViolation

import org.jetbrains.anko.sdk25.coroutines.onClick

class EditAnswerFragment : HomeFragment(), AnswerView {

    /**
     * Set in onCreate, where a missing argument becomes an empty string; they stay unset only if
     * onCreate throws before reaching them.
     */
    lateinit var pid: String
    lateinit var qid: String
    lateinit var aid: String
    /**
     * Initial answer text, kept nullable because the argument may be absent.
     */
    var answer: String? = null
    /**
     * Both are created in onCreateView, so save() must not run before the view exists.
     */
    lateinit var presenter: AnswerPresenter
    lateinit var interactor: AnswerInteractor

    private var cancelButton: TextView? = null
    var saveButton: TextView? = null
    private var baseListener: QuestionAnswerBaseListener? = null
    var answerEditText: CustomFloatingEditText? = null

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // Stays null when the host does not implement QuestionAnswerBaseListener.
            if (context is QuestionAnswerBaseListener) baseListener = context
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onAttach", e, "Product")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            pid = arguments?.getString("pid").orEmpty()
            qid = arguments?.getString("qid").orEmpty()
            aid = arguments?.getString("aid").orEmpty()
            answer = arguments?.getString("answer")
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            val view = inflater.inflate(R.layout.fragment_edit_answer, container, false)
            bindViews(view)
            // Built after bindViews, but still before the view is returned, so the presenter
            // exists before any click can reach save().
            interactor = AnswerInteractorImpl(context, ProductKoinContext.get().scopeRegistry.rootScope.get<ApiService>())
            presenter = AnswerPresenterImpl(this, interactor)
            return view
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        // Reached only when inflation or setup threw.
        return null
    }

    private fun bindViews(view: View) {
        try {
            saveButton = view.findViewById(R.id.save_button)
            cancelButton = view.findViewById(R.id.cancel_button)
            answerEditText = view.findViewById(R.id.edit_input_text)
            // The prefill happens before the watcher is added, so it does not change the save
            // button's enabled state or colour.
            answerEditText?.editText?.setText(answer)

            saveButton?.onClick { save() }
            cancelButton?.onClick { onBackPressed() }

            answerEditText?.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    try {

                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("afterTextChanged", e, "Product")
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    try {

                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("beforeTextChanged", e, "Product")
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    try {
                        // Only non-blank text enables saving: "   " trims to empty and leaves the
                        // button disabled and grey, while " ok " enables it with colorPrimary. The
                        // colour is applied only while a context is available.
                        if (answerEditText?.editText?.text.toString().trim().isNotEmpty()) {
                            saveButton?.isEnabled = true
                            context?.let {
                                saveButton?.setTextColor(it.theme.attrColor(R.attr.colorPrimary))
                            }
                        } else {
                            saveButton?.isEnabled = false
                            context?.let {
                                saveButton?.setTextColor(ContextCompat.getColor(it, R.color.gray8))
                            }
                        }
                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onTextChanged", e, "Product")
                    }
                }
            })

        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bindViews", e, "Product")
        }
    }

    companion object Factory {
        /**
         * Every argument may be null; onCreate turns a null pid, qid or aid into "" and leaves a
         * null answer as null.
         */
        fun newInstance(pid: String?, qid: String?, aid: String?, answer: String?): EditAnswerFragment? {
            return try {
                EditAnswerFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("pid", pid)
                    bundle.putString("qid", qid)
                    bundle.putString("aid", aid)
                    bundle.putString("answer", answer)
                    arguments = bundle
                }

            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }

    private fun save() {
        try {
            // Skips the edit when the fragment is detached, since preferences and the presenter
            // callbacks need an attached host.
            if (!isAdded) return
            // Sends the raw text, not the trimmed form used to enable the button, so surrounding
            // spaces reach the presenter.
            answerEditText?.editText?.text.toString().let {
                // Falls back to "en-US" when no language code is stored.
                val languageCode = preferenceManager.getStringValue("languageCode", "en-US")
                presenter.editAnswer(pid, qid, aid, it, languageCode)
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("save", e, "Product")
        }
    }

    override fun onBackPressed() {
        try {
            if (!isAdded) return
            // The transition is set right after finish() so the closing activity slides out to the
            // right.
            activity?.finish()
            activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onBackPressed", e, "Product")
        }
    }

    override fun showSuccessMessage() {

    }

    override fun showAnswerViolationMessage(violations: List<BusinessViolation>) {
        try {
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("showAnswerViolationMessage", e, "Product")
        }
    }

    override fun showEditSuccessMessage() {
        try {
            if (!isAdded) return
            // The result is set before onBackPressed finishes the activity, so the caller receives
            // RESULT_OK.
            activity?.setResult(Activity.RESULT_OK)
            onBackPressed()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("showEditSuccessMessage", e, "Product")
        }
    }
}
