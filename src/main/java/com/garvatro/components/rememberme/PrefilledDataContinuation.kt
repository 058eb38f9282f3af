/*
 * Exposes the remember-me object's prefilled-data check as a suspend callable.
 */
package com.garvatro.components.rememberme

class PrefilledDataContinuation(private val rememberMe: CheckoutRememberMe) {
    suspend operator fun invoke() {
        rememberMe.checkPrefilledData()
    }
}
