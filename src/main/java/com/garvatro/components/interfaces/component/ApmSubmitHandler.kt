package com.garvatro.components.interfaces.component

/**
 * This callback is used when the payment should be submitted
 * (All necessary fields have been filled accordingly)
 */
interface ApmSubmitHandler {

    /**
     * Called when all the needed fields are filled
     * Which will signal the start of the submit flow
     * @param apmType the APM type
     * @param fields the fields collected by the frontend
     * @param shouldHandleSubmissionCallbacks Whether the SDK should perform default submission side effects.
     */
    suspend operator fun invoke(
        apmType: String,
        fields: Map<String, Any>,
        shouldHandleSubmissionCallbacks: Boolean = true,
    )

    /**
     * Called when the component emits internal submission side effects.
     * Return false to skip the SDK default behavior.
     */
    suspend fun handleSubmissionCallbacks(
        apmType: String,
    ): Boolean

    /**
     * The noOp object implements both members, since the interface has two abstract methods and a
     * single lambda cannot satisfy it.
     */
    companion object {
        /**
         * This no op callback is used as the default value for Submitting
         */
        val noOp = object : ApmSubmitHandler {
            // Does nothing with the type or fields, so submitting with this default never starts a
            // payment.
            override suspend fun invoke(
                apmType: String,
                fields: Map<String, Any>,
                shouldHandleSubmissionCallbacks: Boolean,
            ) = let { }

            // Returning true keeps the SDK default submission side effects; returning false would
            // suppress them for every APM type.
            override suspend fun handleSubmissionCallbacks(
                apmType: String,
            ) = true
        }
    }
}
