/*
 * Picks what a button area shows from its ICLState. In LOADING it shows the caller's loading
 * composable, or, if none is given, a Box filled with the Skeleton color and rounded by the size's
 * corner radius. Any other state shows the content in a Box. Both Boxes are sized through
 * wrapContent with the same optional ButtonSize, so the placeholder follows the same size bounds
 * as the content.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Skeleton

@Composable
fun StateLayout(
    modifier: Modifier,
    state: ICLState,
    size: ButtonSize? = null,
    loading: (@Composable () -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {

    when (state) {
        ICLState.LOADING -> {
            loading?.let { loadingUI ->
                loadingUI()
            } ?: run {
                // A null size gives square 0 dp corners and only wrapContent's 1 dp default
                // minimum.
                Box(
                    modifier = modifier
                        .wrapContent(size)
                        .background(
                            Skeleton,
                            RoundedCornerShape(
                                (size?.cornerSize ?: 0).dp
                            )
                        )
                )
            }
        }

        else -> {
            Box(
                modifier = modifier
                    .wrapContent(size),
                content = content
            )
        }
    }
}
