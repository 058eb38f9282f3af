/*
 * String constants for the Q&A package, reachable from Java as static fields of
 * QnaLandingActivityKt.
 */
@file:JvmName("QnaLandingActivityKt")

package com.melvovan.mobile.product.qna

const val QNA_PRODUCT = "qna_product"
const val SEARCH_OPTIONS = "search_options"
