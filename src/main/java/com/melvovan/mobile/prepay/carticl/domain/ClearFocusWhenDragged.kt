/*
 * Clears focus and hides the soft keyboard, if one is present, only while the dragged state reads
 * true; when it reads false nothing happens.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalComposeUiApi::class)
inline fun clearFocusWhenDragged(
  focusManager: FocusManager,
  keyboardController: SoftwareKeyboardController?,
  isDraggedState: State<Boolean>
) {
  if (isDraggedState.value) {
    focusManager.clearFocus()
    keyboardController?.hide()
  }
}
