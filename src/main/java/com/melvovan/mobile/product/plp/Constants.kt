/*
 * Product list constants: a result code, the professional-brands path and type, and an add-to-cart
 * event name.
 */
package com.melvovan.mobile.product.plp

const val SEARCH_WITHIN_RESULT_CODE = 1889

const val PLP_PATH_PROFESSIONAL_BRANDS = "/c/professional-brands"
const val PLP_TYPE_PROFESSIONAL_BRANDS = "professional-brands"


const val PLP_EVENT_ADD_TO_CART = "add to cart"
