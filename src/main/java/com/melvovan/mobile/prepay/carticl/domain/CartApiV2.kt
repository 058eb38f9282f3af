package com.melvovan.mobile.prepay.carticl.domain

/**
 * Private to this file, so nothing outside it can read this value.
 */
private const val ApiSeedVersion = "2"
