package com.zendevia.error.storyblock

import com.zendevia.error.FwError

/**
 * Represents Firework SDK error related to story block
 */
sealed interface StoryBlockError : FwError {

    /**
     * Reasons for possible story block loading error
     */
    enum class Cause {
        /**
         * Error related to network issue
         */
        NO_INTERNET_CONNECTION,

        /**
         * Cause that can't be clearly defined
         */
        UNKNOWN,
    }

    /**
     * An error that occurs when we need to inform the customer that
     * something went wrong during the initialization of the story block
     *
     * @property message a message that describes the error
     *
     */
    data class InitializationFailed(
        val message: String? = null,
    ) : StoryBlockError

    /**
     * Error occurred when the Story Block finished loading with an error
     *
     * @param cause [Cause]
     * @property message a message that describes the error
     *
     */
    data class LoadingFailed(
        val cause: Cause,
        val message: String? = null
    ) : StoryBlockError

    /**
     * Error that occurred when the SDK fails to destroy the story block
     * @property message a message that describes the error
     *
     */
    data class DestructionFailed(
        val message: String? = null,
    ) : StoryBlockError
}
