/*
 * Swaps between the shown and hidden frequency list views with an animation driven by
 * icl.showFrequencyState; being a composable lambda itself, it can be passed wherever slot content
 * is expected.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable

internal class FrequencyTransitionContent(private val icl: ChangeFrequencyFragmentICL) :
    @Composable () -> Unit {

    @Composable
    /**
     * 用于切换 frequency 选项显示动画
     */
    override fun invoke() {
        // The transition runs each time the boolean in showFrequencyState changes, because this
        // call reads that value during composition.
        AnimatedContent(
            targetState = icl.showFrequencyState.value,
            label = "basic_transition"
        ) { isFrequencyShow ->
            if (isFrequencyShow) {
                FrequencyListShowContent(icl).invoke()
            } else {
                FrequencyListHiddenContent(icl).invoke()
            }
        }
    }
}
