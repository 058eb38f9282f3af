package com.melvovan.mobile.prepay.carticl.model

/**
 * Reported (not thrown) when the out-of-stock subscribe sheet hits an unexpected failure.
 */
class SubscribeOosException(message: String) : Exception(message)
