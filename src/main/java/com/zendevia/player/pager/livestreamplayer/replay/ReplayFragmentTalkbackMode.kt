/*
 * Sets talkback mode only when the flag matches requireContext().isTalkbackEnabled(). For example,
 * a true flag with that check false changes nothing.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.common.isTalkbackEnabled

private fun ReplayFragment.updateTalkbackMode(talkbackEnabled: Boolean) {
    if (talkbackEnabled && requireContext().isTalkbackEnabled()) {
        previousNextVideoLayoutManager.setTalkbackMode(true)
    } else if (!talkbackEnabled && !requireContext().isTalkbackEnabled()) {
        previousNextVideoLayoutManager.setTalkbackMode(false)
    }
}
