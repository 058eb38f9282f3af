/*
 * Wraps any Throwable as its cause; the message becomes cause.toString().
 */
package com.melvovan.mobile.basicservice.webview

class WebNonFatalException(cause: Throwable) : Throwable(cause)
