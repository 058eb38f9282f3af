/*
 * Exception with no message or cause; its class alone signals the condition.
 */
package com.melvovan.mobile.product.storelanding

class NoNetworkException : Exception()
