/*
 * Wraps another throwable as its cause so fingerprint failures are distinguishable.
 */
package com.melvovan.mobile.postpay.myaccount.fingerprint

class FingerprintException(throwable: Throwable) : Exception(throwable)
