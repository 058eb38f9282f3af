/*
 * Exception with a message and an optional cause; invokeSafelyOnOrderPreview passes its location
 * label as the message.
 */
package com.melvovan.mobile.prepay.checkout.base

class OrderPreviewException(message: String, cause: Throwable? = null) : Exception(message, cause)
