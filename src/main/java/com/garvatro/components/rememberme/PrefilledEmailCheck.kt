/*
 * Runs checkEmailAvailability on a fixed email, using the prefilled use case's lookup. It writes
 * the result to the account-available repository whether it is true or false.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailablePrefilledUseCase
import com.garvatro.components.rememberme.utils.checkEmailAvailability

class PrefilledEmailCheck(
    private val email: String,
    private val useCase: CheckIsAccountAvailablePrefilledUseCase
) {
    suspend operator fun invoke() {
        val isCustomerCreated = checkEmailAvailability(email, PrefilledAvailabilityLambda(useCase)::invoke)
        useCase.accountAvailableRepository.update(isCustomerCreated)
    }
}
