/*
 * Pairs an API name with the error thrown when calling it.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

data class PreviewAPIError(val apiName: String, val error: Throwable) {
}
