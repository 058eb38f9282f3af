package com.zendevia.sdk

import com.zendevia.di.common.ParametersHolder

/**
 * Provides generated userId.
 *
 * @param generatedUserId generated userId.
 */
internal class GeneratedUserIdProvider(private val generatedUserId: String) :
    Function1<ParametersHolder, String> {

    /**
     * Provides generated userId.
     *
     * @param parameters Params holder.
     *
     * @return generated userId.
     */
    override fun invoke(parameters: ParametersHolder): String {
        // Returns the value captured when the module was defined, so every lookup sees the same ID
        // for the module's life.
        return generatedUserId
    }
}
