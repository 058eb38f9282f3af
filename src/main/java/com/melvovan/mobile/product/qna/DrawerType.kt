/*
 * Marks a drawer's target as a question or an answer, keyed by string id.
 */
package com.melvovan.mobile.product.qna

internal sealed interface DrawerType {
    data class Question(val questionId: String) : DrawerType

    data class Answer(val answerId: String) : DrawerType
}
