/*
 * Semantics block that stores the given constraint layout Measurer as the receiver's design info
 * provider, sending any exception from that assignment to the shared handler. The file-level
 * suppression allows references to library declarations that would otherwise not be visible here,
 * such as designInfoProvider.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.Lambda

internal class SemanticsDesignInfo(private val measurer: Measurer) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        try {
            receiver.designInfoProvider = measurer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
