/*
 * Wraps a throwable so analytics receives it under this type.
 */
package com.melvovan.mobile.login.fingerprint

class FingerprintException(throwable: Throwable) : Exception(throwable)
