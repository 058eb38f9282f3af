package com.melvovan.android.compose.ui.modal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A modal bottom drawer: [title] above a scrolling [content]. Swiping it down or tapping outside
 * calls [onDismiss]; the caller stops composing the drawer to close it.
 */
@Composable
fun BottomDrawer(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    title: @Composable () -> Unit = emptyBottomDrawerContent,
    content: @Composable () -> Unit = emptyBottomDrawerContentSecondary,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = modifier.navigationBarsPadding()) {
            title()
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                content()
            }
        }
    }
}

/**
 * A bottom drawer listing [list] under [title] with a close button. Each row is drawn by
 * [itemView]; tapping a row calls [itemAction] with its item and then closes the drawer through
 * [onDismiss], as its callers leave that to it.
 */
@Composable
fun <T> BottomListDrawer(
    onDismiss: () -> Unit,
    title: String,
    list: List<T>,
    itemView: @Composable (T) -> Unit,
    itemAction: (T) -> Unit,
) {
    BottomDrawer(
        onDismiss = onDismiss,
        title = { BottomDrawerTitleLayout(title = title, onCloseClick = onDismiss) },
    ) {
        list.forEach { item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { itemAction(item); onDismiss() }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                itemView(item)
            }
        }
    }
}
