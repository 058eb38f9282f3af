/*
 * Runs checkEmailAvailability on a fixed email, using the use case's account lookup as the check.
 * It emits the Authentication screen to the remember-me screen repository only when the result is
 * true.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailableUseCase
import com.garvatro.components.rememberme.utils.checkEmailAvailability

class AuthenticationEmitter(
    private val email: String,
    private val useCase: CheckIsAccountAvailableUseCase
) {
    suspend operator fun invoke() {
        val isCustomerCreated = checkEmailAvailability(email, AccountAvailabilityLambda(useCase)::invoke)
        // When the result is false, nothing is emitted.
        if (isCustomerCreated) {
            useCase.rememberMeScreenRepository.emit(RememberMeScreen.Authentication)
        }
    }
}
