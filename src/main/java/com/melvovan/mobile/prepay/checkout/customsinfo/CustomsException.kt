/*
 * Exception that carries only a message, thrown into the log when customs form JSON fails to
 * convert.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo

class CustomsException(message: String) : Exception(message)
