/*
 * Holds one poster image of a video by id and URL, with an optional format.
 */
package com.zendevia.common.video

import java.io.Serializable

data class VideoPoster(val id: String, val format: String?, val url: String) : Serializable {

    companion object {

        private const val serialVersionUID: Long = 1
    }
}
