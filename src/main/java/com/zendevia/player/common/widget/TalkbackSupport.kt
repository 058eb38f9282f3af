package com.zendevia.player.common.widget

/**
 * A player control that changes its behaviour while TalkBack is on.
 */
interface TalkbackSupport {
    fun setTalkbackMode(isTalkbackOn: Boolean)
}
