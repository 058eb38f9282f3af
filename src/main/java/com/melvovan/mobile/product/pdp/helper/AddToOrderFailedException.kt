/*
 * An exception that carries an optional errorCode next to its message. The secondary constructor
 * copies both from an OperationResult.Error, and both stay null when that error is null.
 */
package com.melvovan.mobile.product.pdp.helper

import com.melvovan.mobile.product.network.response.OperationResult

class AddToOrderFailedException(
    message: String?,
    val errorCode: String?,
    cause: Throwable? = null
) : Exception(message, cause) {

    constructor(error : OperationResult.Error?) : this(error?.errorMsg, error?.errorCode) {

    }
}
