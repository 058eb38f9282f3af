/*
 * Two API error kinds: data being null, or an HTTP error.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

enum class APIErrorType {
    DATA_IS_NULL,
    HTTP_ERROR
}
