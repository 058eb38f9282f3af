/*
 * Declares a marker type with no members; HttpExceptionEvent and NoInternetEvent implement it.
 */
package com.melvovan.mobile.prepay.cart

interface CartResponseEvent
