package com.melvovan.mobile.product.pdp.smartqna

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One question of the Q&A tab: its translated text, the time it was asked and its answers.
 */
data class SmartQnaQuestion(
    val questionId: String? = null,
    val questionTranslation: String? = null,
    val createdOn: Date? = null,
    val answers: List<SmartQnaQuestionAnswer>? = null
) {

    /**
     * One answer's text; a null answer is skipped when the answers are listed.
     */
    data class SmartQnaQuestionAnswer(
        val answer: String? = null
    )
}

/**
 * Formats the date with the given pattern in the device's locale, e.g. "MMM dd, yyyy".
 */
fun Date.formatTo(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
