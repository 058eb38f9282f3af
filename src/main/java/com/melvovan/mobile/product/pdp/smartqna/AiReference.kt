package com.melvovan.mobile.product.pdp.smartqna

/**
 * Represents an AI reference, which can be a Q&A or a review.
 * @param id The unique ID of the reference.
 */
sealed class AiReference(val id: String) {
    /**
     * Both subclasses pass refKey up as id, so id and refKey always hold the same value.
     */
    data class Review(val refKey: String, val data: SmartQnaReview): AiReference(refKey)
    data class Qna(val refKey: String, val data: QuestionAnswer): AiReference(refKey)
}
