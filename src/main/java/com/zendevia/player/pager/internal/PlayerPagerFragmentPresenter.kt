/*
 * Passes the creation index and close clicks straight to the view, and keeps no state of its own.
 */
package com.zendevia.player.pager.internal

internal class PlayerPagerFragmentPresenter(
    private val playerPagerFragmentView: PlayerPagerFragmentView,
) {

    fun onCreate(selectedIndex: Int) {
        playerPagerFragmentView.initialize(selectedIndex)
    }

    fun onCloseButtonClicked() {
        playerPagerFragmentView.close()
    }
}
