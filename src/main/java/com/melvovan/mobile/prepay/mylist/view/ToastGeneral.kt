/*
 * A stateless singleton ToastVariation, told apart from other variations only by its type.
 */
package com.melvovan.mobile.prepay.mylist.view

object ToastGeneral: ToastVariation()
