package com.zendevia.feed

/**
 * Outcome of loading a page of the feed: new elements were added, the feed has no more elements, or
 * the load failed.
 */
internal sealed class FeedResult {
    object Success : FeedResult()
    object EndOfFeed : FeedResult()
    object Error : FeedResult()
}
