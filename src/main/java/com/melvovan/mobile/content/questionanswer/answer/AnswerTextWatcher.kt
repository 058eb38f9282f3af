package com.melvovan.mobile.content.questionanswer.answer

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.attrColor

/** Enables the submit button only while the trimmed answer text is not empty. */
class AnswerTextWatcher(private val owner: AnswerFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val answerText = owner.answerTextInput?.editText?.text.toString()
        // Whitespace is trimmed first, so text like "   " keeps submit disabled.
        if (answerText.trim().isNotEmpty()) {
            owner.submitButton?.isEnabled = true
            // The text color changes only while the fragment has a context. The enabled state is
            // set either way.
            owner.context?.let {
                owner.submitButton?.setTextColor(it.theme.attrColor(R.attr.colorPrimary))
            }
        } else {
            owner.submitButton?.isEnabled = false
            owner.context?.let {
                owner.submitButton?.setTextColor(ContextCompat.getColor(it, R.color.gray8))
            }
        }
    }
}
