/*
 * Checks whether an account id is available, asking one of two sources on the use case; its
 * useCreateHint flag picks which one.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailableUseCase

class AccountAvailabilityLambda(
    private val useCase: CheckIsAccountAvailableUseCase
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
