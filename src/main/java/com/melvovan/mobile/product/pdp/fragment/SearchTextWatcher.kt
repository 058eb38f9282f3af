/*
 * Reacts to edits in the Q&A question search box. After each change it logs the text, shows the
 * clear icon only when there is text, and passes the text to the view model's question search.
 */
package com.melvovan.mobile.product.pdp.fragment

import android.text.Editable
import android.text.TextWatcher

import androidx.core.view.isVisible

import com.melvovan.mobile.product.databinding.IncludePdpQnaQuestionsBinding

import timber.log.Timber

class SearchTextWatcher(
    private val containerQuestions: IncludePdpQnaQuestionsBinding,
    private val fragment: PdpQnaFragment
) : TextWatcher {

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        try {
            Timber.v("Search Input:${s?.toString()}")
            // Empty text still reaches searchQuestions: clearing the box sends an empty query and
            // hides the clear icon. A null Editable only hides the icon.
            s?.toString()?.let { inputText ->
                containerQuestions.ivClean.isVisible = inputText.isNotEmpty()
                fragment.viewModel.searchQuestions(inputText)
            } ?: run {
                containerQuestions.ivClean.isVisible = false
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("afterTextChanged", e)
        }
    }
}
