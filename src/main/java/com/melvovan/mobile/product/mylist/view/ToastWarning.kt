/*
 * A single shared, stateless instance stands for the warning kind of toast.
 */
package com.melvovan.mobile.product.mylist.view

object ToastWarning : ToastVariation()
