package com.melvovan.chatbot.ui.component

import com.melvovan.chatbot.feedback.FeedbackReason

/**
 * Stable `testTag` strings for the feedback flow nodes.
 */
object FeedbackTags {
    /** The thumb-up node. */
    const val THUMB_UP = "feedback_thumb_up"
    /** The thumb-down node. */
    const val THUMB_DOWN = "feedback_thumb_down"

    // The survey dialog.
    const val SURVEY = "feedback_survey"
    /**
     * The survey's close, comment and submit tags follow the same feedback_ prefix so tests can
     * find each dialog control.
     */
    const val CLOSE = "feedback_survey_close"
    const val COMMENT = "feedback_comment"
    const val SUBMIT = "feedback_submit"

    // The confirmation node.
    const val CONFIRMATION = "feedback_confirmation"

    /** The tag for one reason, built from [FeedbackReason.name]. */
    fun reason(reason: FeedbackReason): String = "feedback_reason_${reason.name}"
}
