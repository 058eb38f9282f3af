/*
 * Plain Exception subclass that carries a message and adds no other state.
 */
package com.melvovan.mobile.base.exception.wishlistwebview

class WishListWebViewErrorException(message: String) : Exception(message)
