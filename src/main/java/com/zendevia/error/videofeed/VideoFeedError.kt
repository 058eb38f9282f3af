/*
 * Describes the two video feed paging failures, first page versus next page, each with an optional
 * message and a required Cause.
 */
package com.zendevia.error.videofeed

import com.zendevia.error.FwError

interface VideoFeedError : FwError {

    data class LoadingNextPageFailed(
        val message: String? = null,
        override val cause: Cause,
    ) : VideoFeedError

    data class LoadingFirstPageFailed(
        val message: String? = null,
        override val cause: Cause,
    ) : VideoFeedError

    val cause: Cause

    enum class Cause {
        NO_INTERNET_CONNECTION,
        UNKNOWN,
    }
}
