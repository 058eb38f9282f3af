/*
 * Fragment and layout helpers: reading the video id argument, and switching a player container
 * between a 9:16 fit layout and full screen.
 */
package com.zendevia.player.common

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.zendevia.common.PlayerMode
import com.zendevia.common.ResizeMode
import com.zendevia.player.common.videoPlayer.VideoPlayerView

const val VIDEO_ID_ARG = "VIDEO_ID_ARG"

/**
 * Uses objectId as the key when given, else VIDEO_ID_ARG; throws IllegalArgumentException when the
 * arguments are absent or hold no string under that key.
 */
fun Fragment.getVideoId(objectId: String? = null): String =
    requireNotNull(arguments?.getString(objectId ?: VIDEO_ID_ARG)) {
        "Cannot proceed without video/livestream id with this key: ${objectId ?: VIDEO_ID_ARG}!"
    }

fun ConstraintLayout.makeFitMode() {
    // The cast throws if this view's parent is not a ConstraintLayout.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.apply {
        width = 0
        height = 0
        startToStart = ConstraintSet.PARENT_ID
        endToEnd = ConstraintSet.PARENT_ID
        topToTop = ConstraintSet.PARENT_ID
        bottomToBottom = ConstraintSet.PARENT_ID
        // Zero sizes with all four parent constraints mean match-constraints, so "H,9:16" derives
        // height from width: 360 px wide gives 640 px tall.
        dimensionRatio = "H,9:16"
    }
    layoutParams = params
}

fun ConstraintLayout.makeFullScreen() {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    layoutParams = params
}

fun VideoPlayerView.setPlayerMode(mode: PlayerMode, playerContainer: ConstraintLayout) {
    // Any mode other than FIT_MODE gets zoom and full screen, with clipping off.
    if (mode == PlayerMode.FIT_MODE) {
        setResizeMode(ResizeMode.FIT)
        playerContainer.clipToOutline = true
        playerContainer.makeFitMode()
    } else {
        setResizeMode(ResizeMode.ZOOM)
        playerContainer.clipToOutline = false
        playerContainer.makeFullScreen()
    }
}
