/*
 * Carries an optional feed resource; the nested builder collects it, and build() copies it into a
 * new instance.
 */
package com.zendevia.viewoptions

import com.zendevia.common.feed.FeedResource

class BaseOption private constructor() {
    var feedResource: FeedResource? = null
    class Builder {
        private var feedResource: FeedResource? = null

        fun feedResource(feedResource: FeedResource?) = apply {
            this.feedResource = feedResource
        }

        /**
         * Each call makes a fresh instance, so later builder changes leave earlier ones untouched.
         */
        fun build() = BaseOption().apply {
            this.feedResource = this@Builder.feedResource
        }
    }
}
