/*
 * Warning style: grey icon and close tint, dark text, warning background.
 */
package com.melvovan.mobile.prepay.mylist.view

object ToastWarning: ToastVariation()
