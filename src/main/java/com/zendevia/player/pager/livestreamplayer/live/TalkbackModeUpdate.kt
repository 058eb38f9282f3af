/*
 * Sets talkback mode on previousNextVideoLayoutManager only when the accessibility flag and the
 * system talkback check agree; when they differ, neither branch runs and the mode stays as it was.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.isTalkbackEnabled

/**
 * Update talkback mode depending on accessibility settings.
 */
internal fun LiveFragment.updateTalkbackMode(accessibilityEnabled: Boolean) {

    if (accessibilityEnabled && isTalkbackEnabled(requireContext())) {

        previousNextVideoLayoutManager.setTalkbackMode(true)
    } else if (!accessibilityEnabled && !isTalkbackEnabled(requireContext())) {

        previousNextVideoLayoutManager.setTalkbackMode(false)
    }
}
