/*
 * Carries nullable question and answer counts for a product, where null stays distinct from zero.
 */
package com.melvovan.mobile.content.pdp.model.data

data class Qna(
    val questionCount: Int? = null,
    val answerCount: Int? = null
)
