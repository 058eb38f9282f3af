/*
 * Declares ToastError as a singleton ToastVariation with no members of its own.
 */
package com.melvovan.mobile.product.mylist.view

object ToastError : ToastVariation()
