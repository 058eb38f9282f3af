/*
 * Closed set of toast styles that ToastMessageView switches on.
 */
package com.melvovan.mobile.prepay.mylist.view

sealed class ToastVariation()
