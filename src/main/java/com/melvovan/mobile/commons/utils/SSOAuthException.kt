/*
 * Wraps a cause in its own Throwable type, keeping the cause chained.
 */
package com.melvovan.mobile.commons.utils

class SSOAuthException(cause: Throwable) : Throwable(cause) {
}
