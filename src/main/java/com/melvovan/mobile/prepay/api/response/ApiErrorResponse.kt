package com.melvovan.mobile.prepay.api.response

/**
 * Error body of the checkout APIs, {"message": "..."}; read by getBusinessError when the body is
 * not a map of field errors.
 */
data class ApiErrorResponse(val message: String?)
