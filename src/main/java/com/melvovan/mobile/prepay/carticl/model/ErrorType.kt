/*
 * Names four error kinds as plain enum constants with no data.
 */
package com.melvovan.mobile.prepay.carticl.model

enum class ErrorType {
    BusinessError,

    SystemError,

    BusinessWarning,

    HttpError
}
