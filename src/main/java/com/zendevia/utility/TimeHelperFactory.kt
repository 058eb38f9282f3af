package com.zendevia.utility

import com.zendevia.utility.internal.TimeHelperImpl

/**
 * Factory for creating an instance of [TimeHelper]
 */
object TimeHelperFactory {
	
	/**
	 * Creates an instance of [TimeHelper]
	 */
	fun create(): TimeHelper {
		// Returns a new instance on every call.
		return TimeHelperImpl()
	}
}
