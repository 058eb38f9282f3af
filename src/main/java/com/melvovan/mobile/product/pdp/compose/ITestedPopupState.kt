package com.melvovan.mobile.product.pdp.compose

/**
 * Data class representing the state for the I Tested popup.
 * 
 * @param isVisible Controls whether the popup is displayed
 * @param iTestedImageUrls List of I Tested image URLs to display
 */
data class ITestedPopupState(
    val isVisible: Boolean = false,
    val iTestedImageUrls: List<String> = emptyList()
)
