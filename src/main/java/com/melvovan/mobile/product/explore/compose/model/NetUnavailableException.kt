/*
 * Declares a throwable type that carries no message, cause or data.
 */
package com.melvovan.mobile.product.explore.compose.model

/**
 * Subclasses Throwable directly, so catching Exception does not catch it.
 */
class NetUnavailableException : Throwable()
