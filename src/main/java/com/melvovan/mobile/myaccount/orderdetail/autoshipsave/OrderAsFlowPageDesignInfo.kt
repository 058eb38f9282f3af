/*
 * Semantics block that sets a constraint layout Measurer as the designInfoProvider of a
 * composable's semantics. The file-level suppression lets this code reach that internal member of
 * the constraintlayout library. Any exception is reported rather than thrown.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class OrderAsFlowPageDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        try {
            semantics.designInfoProvider = measurer
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
