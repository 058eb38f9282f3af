/*
 * Receives one boolean telling whether an access-token verification succeeded.
 */
package com.melvovan.mobile.service

interface VerifyAccessTokenCallback {
    fun onVerifyAccessTokenCallback(isSuccessful:Boolean)
}
