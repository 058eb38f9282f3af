/*
 * Shows a form where the user writes an answer to a product question and submits it. When the view
 * is created, the fragment reads the product and question ids from its arguments, gets an
 * ApiService from the Koin root scope, and wires an interactor and a presenter that uses this
 * fragment as its view. Submit passes the text and a language code to the presenter. The success
 * and violation callbacks each show a toast and close the host activity, and they first check
 * isAdded because they can arrive after the fragment is detached.
 */
package com.melvovan.mobile.product.questionanswer.answer

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.questionanswer.QAUI
import com.melvovan.mobile.product.questionanswer.QuestionAnswerBaseListener
import com.melvovan.mobile.product.review.BusinessViolation

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk25.coroutines.onClick

class AnswerFragment : HomeFragment(), AnswerView, QAUI {

    var answerTextInput: TextInputLayout? = null
    var submitButton: TextView? = null
    private var cancelButton: TextView? = null

    lateinit var pid: String
    lateinit var qid: String


    private var baseListener: QuestionAnswerBaseListener? = null

    lateinit var presenter: AnswerPresenter
    lateinit var interactor: AnswerInteractor

    companion object Factory {

        /**
         * Missing ids are stored as null under "pid" and "qid", and onCreateView turns them into
         * empty strings.
         */
        fun newInstance(
            pid: String?,
            qid: String?
        ): AnswerFragment? {
            return AnswerFragment().apply {
                arguments = Bundle().apply {
                    putString("pid", pid)
                    putString("qid", qid)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is kept only when the host activity implements it; otherwise onDestroyView
        // has no toolbar to restore.
        if (context is QuestionAnswerBaseListener) {
            this.baseListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val answerFragmentUI = AnswerFragmentUI().createView(AnkoContext.Companion.create(this.requireContext(), this, false))

        // Falling back to "" makes sure both lateinit ids are set before any click can reach
        // submit.
        pid = arguments?.getString("pid") ?: ""
        qid = arguments?.getString("qid") ?: ""

        val apiService: ApiService =
            ProductKoinContext.get().scopeRegistry.rootScope.get()
        interactor = AnswerInteractorImpl(this.requireContext(), apiService)
        // The presenter must exist before bindViews, because the submit click handler calls into
        // it.
        presenter = AnswerPresenterImpl(this, interactor)
        bindViews(answerFragmentUI)
        return answerFragmentUI
    }

    override fun onDestroyView() {
        super.onDestroyView()
        baseListener?.showToolBar()
    }

    private fun bindViews(answerFragmentUI: View?) {
        answerTextInput = answerFragmentUI?.findViewById(R.id.answer_text_input)
        submitButton = answerFragmentUI?.findViewById(R.id.answer_submit_button)
        cancelButton = answerFragmentUI?.findViewById(R.id.answer_cancel_button)
        submitButton?.onClick {
            // When the user is logged out, this only logs a login-landing analytics event tagged
            // "write_review". submit runs in both cases.
            if (!MelvoVanAccountManager.isLoggedIn()) AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(
                            AnalyticsBundleFactory.getRedirectToLoginPage("write_review")
                        ).build()
                )
            submit()
        }
        cancelButton?.onClick { onBackPressed() }
        // Submit is only enabled while the answer has non-blank text
        answerTextInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This reads the EditText again instead of using s, and trims it. For example, "
                // " becomes empty, so the button is disabled and gray, while " ok " enables it
                // with the theme's primary color.
                if (answerTextInput?.editText?.text.toString().trim().isNotEmpty()) {
                    submitButton?.isEnabled = true
                    // The context is null once the fragment is detached, so the color update is
                    // skipped but the enabled state still changes.
                    context?.let {
                        submitButton?.setTextColor(
                            it.theme.attrColor(R.attr.colorPrimary)
                        )
                    }
                } else {
                    submitButton?.isEnabled = false
                    context?.let {
                        submitButton?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.gray8
                            )
                        )
                    }
                }
            }

        })
    }

    override fun showSuccessMessage() {
        if (!isAdded) return
        Utils.showToastMessage(context,getString(R.string.ids_app_ugc_toast_sumbitted))
        onBackPressed()
    }

    override fun showEditSuccessMessage() {
    }

    override fun showAnswerViolationMessage(violations: List<BusinessViolation>) {
        if (!isAdded) return
        // Only the first violation's message is shown. An empty list falls back to the
        // must-purchase string.
        Utils.showToastMessage(context,violations.firstOrNull()?.message ?: getString(R.string.ids_must_purchase_to_answer))
        onBackPressed()
    }

    override fun onBackPressed() {
        if (isAdded) {
            // Back and cancel finish the whole host activity, with a slide-out transition, instead
            // of popping this fragment.
            activity?.finish()
            activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }

    }

    private fun submit() {
        if (!isAdded) return
        // The language code comes from the inherited preferenceManager and defaults to "en-US"
        // when no value is stored.
        presenter.submitAnswer(
            pid,
            qid,
            answerTextInput?.editText?.text.toString(),
            preferenceManager.getStringValue("languageCode", "en-US")
        )
    }

    /**
     * Returns the activity's theme, so views inflated here use the activity's attributes such as
     * colorPrimary.
     */
    override fun getTheme(): Resources.Theme {
        return requireActivity().theme
    }
}
