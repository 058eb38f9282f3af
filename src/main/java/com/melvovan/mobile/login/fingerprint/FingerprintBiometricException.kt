package com.melvovan.mobile.login.fingerprint

/**
 * Wrapper that marks errors from the biometric-prompt path when they are logged.
 */
class FingerprintBiometricException(throwable: Throwable) : Exception(throwable)
