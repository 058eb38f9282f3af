package com.melvovan.mobile.product.review.compose

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider throws; the nullable type only lets a provider supply null
 * explicitly.
 */
val LocalAllReviewsViewModel = staticCompositionLocalOf<AllReviewsViewModel?> { error("AllReviewsViewModel not provided") }
