/*
 * Abstract base that gives subclasses a nullable error code, error message and toast message.
 */
package com.melvovan.mobile.content.pdp.model

abstract class ErrorJsonModel(
        val errCode: String?,
        val errMsg: String?,
        val toastMsg: String?
) {
}
