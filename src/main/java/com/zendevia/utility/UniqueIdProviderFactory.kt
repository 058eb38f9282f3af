package com.zendevia.utility

import com.zendevia.utility.internal.UniqueIdProviderImpl

/**
 * Factory for creating an instance of [UniqueIdProvider]
 */
object UniqueIdProviderFactory {

	/**
	 * Creates an instance of [UniqueIdProvider]
	 */
	fun create(): UniqueIdProvider {
		// Returns a new instance on every call; no instance is shared.
		return UniqueIdProviderImpl()
	}
}
