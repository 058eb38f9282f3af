package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import retrofit2.HttpException

/**
 * The HTTP status of a failed API call, or null when the failure carries no HTTP response (no
 * connection, timeout, parse error).
 */
val Throwable.httpCode: Int?
    get() = (this as? HttpException)?.code()
