package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailablePrefilledUseCase

// Resumes a suspended execute call; the argument is restored from the suspended state
class CheckAccountAvailableContinuation(private val useCase: CheckIsAccountAvailablePrefilledUseCase) : suspend () -> Any? {
    /**
     * The argument is passed as null, so its value comes only from the resumed state.
     */
    override suspend operator fun invoke(): Any? = useCase.execute(null)
}
