/*
 * Exception with no message or cause; only its type identifies it.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

class CartLifeCycleOwnerCastException : Exception()
