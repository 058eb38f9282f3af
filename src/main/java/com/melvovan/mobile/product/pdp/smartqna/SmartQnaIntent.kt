/*
 * Defines a closed set of actions for the question-and-answer flow, so a `when` over them can be
 * exhaustive.
 */
package com.melvovan.mobile.product.pdp.smartqna

import android.app.Activity

sealed interface SmartQnaIntent {
    data class Question(val isEmpty: Boolean = false) : SmartQnaIntent
    /**
     * The string defaults to POSITIVE, but nothing limits it to POSITIVE or NEGATIVE.
     */
    data class Feedback(val feedback: String = POSITIVE) : SmartQnaIntent {
        companion object {
            const val POSITIVE = "positive"
            const val NEGATIVE = "negative"
        }
    }

    data class AskQuestion(val activity: Activity? = null) : SmartQnaIntent

    data class Search(
        val keyword: String,
        val onClickSearch: Boolean = true,
    ) : SmartQnaIntent

    data object FallbackToSearch : SmartQnaIntent
}
