package com.zendevia.player.pager.internal

/**
 * The pager screen as its presenter drives it.
 */
internal interface PlayerPagerFragmentView {
    fun initialize(selectedIndex: Int)

    fun close()
}
