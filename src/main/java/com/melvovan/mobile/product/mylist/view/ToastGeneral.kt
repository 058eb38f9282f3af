/*
 * Declares ToastGeneral as a second singleton ToastVariation with no members of its own.
 */
package com.melvovan.mobile.product.mylist.view

object ToastGeneral : ToastVariation()
