/*
 * Suspending function object that validates clipboard text and, on success, focuses the last
 * requester; an empty requester list focuses nothing.
 */
package com.garvatro.components.rememberme

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.Clipboard
import com.garvatro.components.rememberme.utils.getText
import kotlinx.coroutines.CoroutineScope

// Lambda class for Paste From Clipboard
class PasteFromClipboardLambda(
    val clipboard: Clipboard,
    val validator: (String) -> Boolean,
    val focusRequesters: List<FocusRequester>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing clip entry or missing text falls back to an empty string.
        val clipData = clipboard.getClipEntry()?.getText() ?: ""
        if(validator(clipData)){
            focusRequesters.lastOrNull()?.requestFocus()
        }
    }
}
