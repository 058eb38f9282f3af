/*
 * Composable hook that takes two RetentionShowData items; its default body draws nothing, so an
 * implementation must override it.
 */
package com.melvovan.bizcommon

import androidx.compose.runtime.Composable
import com.melvovan.mobile.rewards.retention.RetentionShowData

interface MyAccountUIComponent {
    @Composable
    fun RetentionView(
        firstComponent: RetentionShowData,
        secondComponent: RetentionShowData
    ) {
    }
}
