package com.melvovan.mobile.product.review.compose

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider throws.
 */
val LocalAllReviewsViewModel = staticCompositionLocalOf<AllReviewsViewModel> { error("AllReviewsViewModel not provided") }
