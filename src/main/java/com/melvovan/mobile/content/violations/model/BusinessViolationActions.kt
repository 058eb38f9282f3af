/*
 * Fixed violation kinds, each pairing a name with the numeric code matched against bussinessCode.
 */
package com.melvovan.mobile.content.violations.model

sealed class BusinessViolationActions(var name: String, val code: Int) {
    object BusinessViolationReview: BusinessViolationActions("review", 100007)
    object BusinessViolationQuestion: BusinessViolationActions("question", 100009)
    object BusinessViolationVote: BusinessViolationActions("vote", 100008)
    /**
     * Shares 100009 with Question, so a lookup by code matches both.
     */
    object BusinessViolationAnswer: BusinessViolationActions("answer", 100009)
}
