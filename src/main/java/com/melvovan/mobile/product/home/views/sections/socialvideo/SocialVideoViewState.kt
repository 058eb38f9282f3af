package com.melvovan.mobile.product.home.views.sections.socialvideo

import com.melvovan.mobile.product.home.models.data.SocialVideo

/**
 * Data class representing the UI state for the Social Video section.
 */
data class SocialVideoViewState(
    val isLoading: Boolean,
    val socialVideo: SocialVideo
)
