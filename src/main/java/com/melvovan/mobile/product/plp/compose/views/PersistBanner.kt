package com.melvovan.mobile.product.plp.compose.views

/**
 * Location label for the persistent banner on the listing page.
 */
const val BANNER_LOCATION_PLP="plp persistent"
