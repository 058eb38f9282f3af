/*
 * Immutable UI state for the store title section; its defaults describe the loading screen with a
 * transparent background.
 */
package com.melvovan.mobile.product.storelanding.section.title

import androidx.compose.ui.graphics.Color

import com.melvovan.mobile.product.storelanding.data.TitleData

data class TitleState(
    val backgroundColor: Color = Color.Transparent,
    val storeName: String? = null,
    val slogan: String? = null,
    val links: List<TitleData.Link>? = null,
    val isLoading: Boolean = true,
)
