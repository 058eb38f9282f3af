package com.melvovan.mobile.base.exception

/**
 * Non-fatal exception related to in-app review.
 */
class InAppReviewNonFatalException(message: String) : Exception(message)
