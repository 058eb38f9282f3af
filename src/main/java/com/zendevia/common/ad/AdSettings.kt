/*
 * Bundles optional in-video-pager and in-feed ad settings with a duplicate tracking flag; a config
 * is valid when either setting is present.
 */
package com.zendevia.common.ad

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdSettings constructor(
    val inVideoPagerAdSettings: InVideoPagerAdSettings?,
    val inFeedAdSettings: InFeedAdSettings?,
    val duplicateTracking: Boolean
) : Serializable {
    fun isValidAdConfig(): Boolean {
        return (inVideoPagerAdSettings != null || inFeedAdSettings != null)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
