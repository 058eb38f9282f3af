/*
 * Exposes the use case's execute step as a suspend callable that takes an email and adds nothing
 * else.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailableUseCase

class AccountAvailableContinuation(private val useCase: CheckIsAccountAvailableUseCase) {
    suspend operator fun invoke(email: String) {
        useCase.execute(email)
    }
}
