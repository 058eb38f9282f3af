/*
 * Wraps a caught throwable as its cause, giving cookie-setup failures their own logged type.
 */
package com.melvovan.mobile.basicservice.webview

class AppValidateException(cause: Throwable) : Throwable(cause)
