/*
 * Gives Compose a semantics block that sets the receiver's design info provider to the given
 * constraint layout measurer when the block runs on a node. Any exception from that assignment
 * goes to the shared handler under the "Login" tag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Semantics block that exposes the constraint layout measurer as design info provider for tooling.
 */
internal class NativeLandingPageSemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    
    override fun invoke(scope: SemanticsPropertyReceiver) {
        try {
            scope.designInfoProvider = measurer

        } catch (e: Exception) {
            // The exception is reported and not rethrown, so the semantics block returns normally
            // without the provider set.
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
