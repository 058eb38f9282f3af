/*
 * Supplies the composable retention view for the shared account UI interface by passing both
 * retention entries, in order, to ICLWholeRetentionView.
 */
package com.melvovan.mobile.myaccount

import androidx.compose.runtime.Composable

import com.melvovan.bizcommon.MyAccountUIComponent
import com.melvovan.mobile.myaccount.retention.view.ICLWholeRetentionView
import com.melvovan.mobile.rewards.retention.RetentionShowData

class MyAccountUIComponentImpl : MyAccountUIComponent {
    @Composable
    override fun RetentionView(firstComponent: RetentionShowData, secondComponent: RetentionShowData) {
        ICLWholeRetentionView(firstComponent, secondComponent)
    }
}
