package com.melvovan.mobile.product.pdp.viewmodel

/**
 * Upper bound on how many products a single recommendation section holds.
 */
private const val MAX_PRODUCTS_PER_SECTION = 10
