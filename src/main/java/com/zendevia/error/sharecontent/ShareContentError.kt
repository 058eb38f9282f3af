package com.zendevia.error.sharecontent

import com.zendevia.error.FwError

/**
 * Represents Firework SDK error related to content sharing
 */
sealed interface ShareContentError : FwError {

    /**
     * @property message a message that describes the error
     */
    val message: String

    /**
     * Error that occurred when the share url that needs to be shared is missing
     */
    data class EmptyShareUrl(
        override val message: String = "Share url is empty"
    ) : ShareContentError

    /**
     * Error that occurred when SDK fails to share creative elements
     */
    data class SharingFailed(
        override val message: String = "Failed to share feed item"
    ) : ShareContentError
}
