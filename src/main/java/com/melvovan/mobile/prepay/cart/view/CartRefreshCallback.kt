package com.melvovan.mobile.prepay.cart.view

/**
 * Asks the cart to reload, e.g. once a reward's countdown in [RewardInfoDialog] has run out.
 */
interface CartRefreshCallback {
    fun refresh()
}
