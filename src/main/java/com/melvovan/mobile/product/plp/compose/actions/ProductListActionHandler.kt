package com.melvovan.mobile.product.plp.compose.actions

/**
 * Receives the user actions raised by the product list screen.
 */
interface ProductListActionHandler {
    fun handle(action: Action)
}
