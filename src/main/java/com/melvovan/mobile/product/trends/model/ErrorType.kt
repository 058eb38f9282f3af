/*
 * Lists two error kinds: no internet connection and a server error.
 */
package com.melvovan.mobile.product.trends.model

enum class ErrorType {
    NoInternet, ServerError
}
