/*
 * An Exception subclass that carries only the given message.
 */
package com.melvovan.mobile.prepay.checkout.model

class AddressNonFatalException(message: String) : Exception(message)
