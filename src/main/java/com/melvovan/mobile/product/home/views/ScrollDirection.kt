/*
 * Names the two scroll directions passed to scroll callbacks.
 */
package com.melvovan.mobile.product.home.views

enum class ScrollDirection { Downward, Upward }
