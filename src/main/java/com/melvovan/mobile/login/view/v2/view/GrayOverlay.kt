/*
 * Shows an empty dialog while the landing state's showGrayOverlay flag is set, and clears that
 * flag when the user dismisses the dialog.
 */
package com.melvovan.mobile.login.view.v2.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel

@Composable
fun GrayOverlay(newLoginViewModel: NewLoginViewModel) {
    val state by newLoginViewModel.nativeLandingViewState.collectAsStateWithLifecycle()
    if (state.showGrayOverlay) {
        // Dismissal emits a copy of the current state with only showGrayOverlay turned off, so the
        // next recomposition drops the dialog.
        Dialog(onDismissRequest = {
            newLoginViewModel.nativeLandingViewState.tryEmit(
                newLoginViewModel.nativeLandingViewState.value.copy(
                    showGrayOverlay = false
                )
            )
        }) {
        }
    }
}
