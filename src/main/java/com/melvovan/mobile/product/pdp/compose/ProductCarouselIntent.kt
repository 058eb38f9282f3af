/*
 * Base intent type; the carousel view model's processIntent ignores every intent.
 */
package com.melvovan.mobile.product.pdp.compose

sealed class ProductCarouselIntent
