// Stand-in: "show more" toggle button, the counterpart of ShowLess in BlogListFragment, written from its callers.
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButton
import com.melvovan.mobile.product.R

/**
 * Large plain button with the show-more string as its label; onClick defaults to doing nothing, so
 * callers must pass a handler for it to act.
 */
@Composable
fun ShowMore(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The Box places the button at the top start of the space the modifier gives it.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        PlainButton(
            stringResource(R.string.ids_as_show_more),
            ButtonScale.LARGE,
            onClick = onClick,
        ) {}
    }
}
