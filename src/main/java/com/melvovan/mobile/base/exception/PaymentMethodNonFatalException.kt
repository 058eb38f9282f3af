/*
 * Exception type constructed solely from a nullable message string, without cause.
 */
package com.melvovan.mobile.base.exception

class PaymentMethodNonFatalException: Exception {
    constructor (message: String?) : super(message)
}
