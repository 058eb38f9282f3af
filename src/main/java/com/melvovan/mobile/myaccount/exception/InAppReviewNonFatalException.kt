/*
 * Exception subclass carrying only a message string and no underlying cause.
 */
package com.melvovan.mobile.myaccount.exception

class InAppReviewNonFatalException(error: String) : Exception(error)
