package com.melvovan.mobile.product.pdp.fragment

/**
 * Non-fatal Q&A failure reported to analytics; wraps the throwable that caused it.
 */
class QnaException(cause: Throwable?) : Exception(cause)
