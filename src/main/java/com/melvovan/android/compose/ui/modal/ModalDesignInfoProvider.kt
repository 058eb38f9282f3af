@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // uses the constraint layout Measurer and designInfoProvider, as the inlined ConstraintLayout does
package com.melvovan.android.compose.ui.modal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that hands the measurer to design tooling as its info provider.
 */
private class ModalDesignInfoProvider(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit by { thisSemantics -> thisSemantics.designInfoProvider = measurer }
