/*
 * Immutable value carrying one answer together with its nested question; every field may be null,
 * so readers must handle absent data.
 */
package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.runtime.Immutable

@Immutable
data class QuestionAnswer(
    val questionId: String?,
    val question: QuestionDetail?,
    val id: String?,
    val languageCode: String?,
    val detectedLanguageCode: String?,
    val content: String?,
    val lastModifiedDate: String?,
    val lastModifiedDateLocalized: String?,
    val country: String?,
    val userName: String?,
    val profileImageUrl: String?,
    val userType: Int?,
)
