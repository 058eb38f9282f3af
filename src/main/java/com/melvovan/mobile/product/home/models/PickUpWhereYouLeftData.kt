package com.melvovan.mobile.product.home.models

/**
 * Root container for the "Pick up where you left off" section data.
 *
 * @param items List of pickup items, each containing drawer configuration
 */
data class PickUpWhereYouLeftData(
    val items: List<PickUpWhereYouLeftItem>? = null
)
