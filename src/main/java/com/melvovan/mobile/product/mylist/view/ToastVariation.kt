/*
 * Closed set of toast kinds, so a `when` over them can be exhaustive.
 */
package com.melvovan.mobile.product.mylist.view

sealed class ToastVariation
