/*
 * Shows a URL inside a Material 3 modal bottom sheet with rounded top corners by handing the URL,
 * the dismiss callback, one remembered BottomSheetWebViewState and the Android context to
 * BottomSheetWebViewContentView. Two launched effects act on that same state object: one restarts
 * whenever url changes, the other whenever the sheet state instance changes.
 */
package com.garvatro.components.rememberme.webview

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheetWebView(
    url: String,
    onDismiss: () -> Unit,
    sheetState: SheetState? = null,
) {
    val context = LocalContext.current
    // Remembered without keys, so the same object survives recompositions and URL changes and is
    // shared by both effects and the content.
    val webViewState = remember { BottomSheetWebViewState() }

    // A caller-supplied sheet state takes priority; otherwise one is remembered here that still
    // allows the partially expanded stop.
    val state = sheetState ?: androidx.compose.material3.rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )

    // Reset WebView state when URL changes
    LaunchedEffect(url) {
        resetWebViewForUrl(url, webViewState)
    }

    // Monitor sheet value changes
    LaunchedEffect(state) {
        observeSheetValueChanges(state, webViewState)
    }

    val bottomSheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .testTag("webview_bottom_sheet"),
        sheetState = state,
        shape = bottomSheetShape,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        BottomSheetWebViewContentView(url, onDismiss, webViewState, context)
    }
}
