/*
 * Names the two failure kinds: no internet connection or a server error.
 */
package com.melvovan.mobile.myaccount.ordertracking.viewmodel

enum class ErrorType {
    NoInternet,
    ServerError,
}
