package com.melvovan.mobile.content.questionanswer.answer

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.attrColor

/** Disables a text button and greys it out, as AnswerTextWatcher does for the submit button. */
internal fun TextView.setDisabled() {
    isEnabled = false
    setTextColor(ContextCompat.getColor(context, R.color.gray8))
}

/** Enables a text button and shows it in the theme's primary color. */
internal fun TextView.setNormal() {
    isEnabled = true
    setTextColor(context.theme.attrColor(R.attr.colorPrimary))
}
