package com.melvovan.mobile.product

/**
 * Intent extra key; the sending and receiving sides must use this exact string.
 */
const val EXTRA_IS_DEAL_TYPE = "is_deal_type"
