/*
 * Runs the given use case on the factory's callback dispatcher and suspends the caller until it
 * completes there.
 */
package com.garvatro.components.core

import com.garvatro.components.core.common.components.StoredCardSubmitHandlerFactory
import kotlinx.coroutines.withContext

private suspend fun storedCardSubmitDispatchLambda(factory: StoredCardSubmitHandlerFactory, useCase: suspend () -> Unit) {
	return withContext(factory.callbackDispatcher) { 
		runSuspendBlock(useCase)
	 }
}
