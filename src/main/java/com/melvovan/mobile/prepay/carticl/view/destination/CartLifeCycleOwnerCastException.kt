/*
 * Declares an exception type that adds no message, cause or members to Exception.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

class CartLifeCycleOwnerCastException : Exception()
