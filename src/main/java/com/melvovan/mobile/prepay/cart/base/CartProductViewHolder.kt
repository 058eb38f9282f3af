/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.melvovan.mobile.prepay.cart.base

class CartProductViewHolder
