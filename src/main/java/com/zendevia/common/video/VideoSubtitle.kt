/*
 * Holds one subtitle track of a video by key, locale and URL, serializable as a value.
 */
package com.zendevia.common.video

import java.io.Serializable

data class VideoSubtitle(val key: String, val locale: String, val url: String) : Serializable {

    companion object {

        private const val serialVersionUID: Long = 1
    }
}
