/*
 * Immutable value describing one question; QuestionAnswer holds one of these as its nested
 * question.
 */
package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.runtime.Immutable

/**
 * answerCount defaults to 0 when no value is given, but an explicit null can still be passed.
 */
@Immutable
data class QuestionDetail(
    val id: String?,
    val answerCount: Int? = 0,
    val languageCode: String?,
    val content: String?,
    val lastModifiedDate: String?,
    val lastModifiedDateLocalized: String?,
    val userName: String?,
    val userType: Int?,
)
