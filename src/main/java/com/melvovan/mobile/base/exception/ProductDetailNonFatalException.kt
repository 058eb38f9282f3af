/*
 * Exception whose only constructor forwards a nullable message to its superclass.
 */
package com.melvovan.mobile.base.exception

class ProductDetailNonFatalException : Exception {
    constructor(message: String?) : super(message)
}
