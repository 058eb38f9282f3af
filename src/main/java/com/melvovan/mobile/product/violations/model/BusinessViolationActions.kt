/*
 * Pairs each violation action name with a code; question and answer both use 100009, so matching
 * by code treats them the same.
 */
package com.melvovan.mobile.product.violations.model

sealed class BusinessViolationActions(var name: String, val code: Int) {
    object BusinessViolationReview : BusinessViolationActions("review", 100007)
    object BusinessViolationVote : BusinessViolationActions("vote", 100008)
    object BusinessViolationQuestion : BusinessViolationActions("question", 100009)
    object BusinessViolationAnswer : BusinessViolationActions("answer", 100009)
}
