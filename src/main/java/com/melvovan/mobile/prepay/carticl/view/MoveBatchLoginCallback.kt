/*
 * Runs after a login attempt for a batch move. On success it calls the cart view model's
 * edit-button handler with goingIntoMove false, and on failure it only logs.
 */
package com.melvovan.mobile.prepay.carticl.view

import timber.log.Timber

class MoveBatchLoginCallback(
    private val isSuccessful: Boolean,
    private val cartFragment: CartFragmentICL
) : () -> Unit {
    override fun invoke() {
        this.perform()
    }

    private fun perform() {
        if (isSuccessful) {
            cartFragment.viewModel.onEditBtnClicked(goingIntoMove = false)
        } else {
            Timber.i("Login failed moveBatchListAndCheckLogin")
        }
    }
}
