/*
 * Declares a contract for items that each expose an integer id.
 */
package com.melvovan.mobile.product.plp.compose.views

interface Item {
    val id: Int
}
