/*
 * Wraps a throwable raised while showing an in-app message, keeping it as cause.
 */
package com.melvovan.mobile.product.inappmsg

class InAppMsgException(cause: Throwable) : Throwable(cause) {
}
