/*
 * Exception type that carries only a message and no cause.
 */
package com.melvovan.mobile.commons.utils.legacy.toast

class ToastNonFatalException(message: String?): Exception(message)
