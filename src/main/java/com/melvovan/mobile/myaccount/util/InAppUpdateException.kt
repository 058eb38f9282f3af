/*
 * Wraps in-app update failures as a single loggable exception type.
 */
package com.melvovan.mobile.myaccount.util

class InAppUpdateException(cause: Throwable): Exception(cause)
