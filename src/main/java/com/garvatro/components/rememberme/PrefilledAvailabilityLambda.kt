/*
 * Works like AccountAvailabilityLambda, but takes the useCreateHint flag and both lookup sources
 * from the prefilled use case instead.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailablePrefilledUseCase

class PrefilledAvailabilityLambda(
    private val useCase: CheckIsAccountAvailablePrefilledUseCase
) {
    suspend operator fun invoke(accountId: String): Boolean {
        // A failed lookup counts as "not available".
        return if (useCase.useCreateHint) {
            useCase.createHintUseCase.invoke(accountId).getOrNull() == true
        } else {
            useCase.checkoutKMPRememberMe.isAccountAvailable(accountId).getOrNull() == true
        }
    }
}
