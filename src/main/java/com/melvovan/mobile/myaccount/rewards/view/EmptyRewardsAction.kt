/*
 * A single shared callback that does nothing when invoked.
 */
package com.melvovan.mobile.myaccount.rewards.view

internal object EmptyRewardsAction : () -> Unit {

    override fun invoke() = noOp()

    private fun noOp() {
    }
}
