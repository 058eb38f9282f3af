package com.melvovan.mobile.prepay.carticl.domain

/**
 * Shared Timber tag for cart architecture logs, so they can be filtered together.
 */
const val CART_ARCHITECTURE_TAG = "MELVOVAN_CartArchitecture"
