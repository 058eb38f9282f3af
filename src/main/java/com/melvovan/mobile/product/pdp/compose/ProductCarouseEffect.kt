/*
 * Declares no members; it only types the view model's effect parameter.
 */
package com.melvovan.mobile.product.pdp.compose

sealed class ProductCarouseEffect
