/*
 * Declares the two actions a combine-order view can ask its handler to perform.
 */
package com.melvovan.mobile.prepay.carticl.view.combineorder

interface CombineOrderIntent {
    fun addToCart()
    fun hideCombineOrder()
}
