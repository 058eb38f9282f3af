/*
 * Pairs an integer uid with the livestream View associated with it.
 */
package com.zendevia.livestream

import android.view.View

internal data class LivestreamUser(
    val uid: Int,
    val livestreamView: View
)
