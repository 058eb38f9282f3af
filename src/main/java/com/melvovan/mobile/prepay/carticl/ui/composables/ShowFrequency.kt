/*
 * Click callback that sets showFrequencyState to true and leaves scrollOffset untouched.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

private class ShowFrequency(private val icl: ChangeFrequencyFragmentICL) : Function0<Unit> {
    override fun invoke() {
        icl.showFrequencyState.value = true
    }
}
