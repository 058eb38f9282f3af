package com.melvovan.mobile.product.home.models

/**
 * Pickup item containing drawer configuration.
 *
 * @param pickupWhereYouLeftOffDrawer Drawer with title and products
 */
data class PickUpWhereYouLeftItem(
    val pickupWhereYouLeftOffDrawer: PickUpWhereYouLeftDrawer? = null
)
