package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.blue600
import com.melvovan.android.compose.ui.theme.green400
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.AISearch
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size

@Composable
private fun SearchFieldRow(
    state: MutableState<String>,
    focused: MutableState<Boolean>,
    placeholder: @Composable (() -> Unit)?,
    innerTextField: @Composable (() -> Unit),
    unfocusedContent: @Composable (() -> Unit)?,
    onSearch: (String) -> Unit,
) {
    Row(
        modifier = Modifier.padding(start = Size.spacingSm),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // The placeholder sits under the text field in the same Box and is shown only while
            // the text is empty.
            if (searchText(state).isEmpty()) {
                placeholder?.invoke()
            }
            innerTextField()
        }

        if (searchText(state).isEmpty()) {
            // The trailing slot shows unfocused content only when the field is both empty and
            // unfocused; an empty focused field shows nothing there.
            if (isFocused(focused).not()) {
                unfocusedContent?.invoke()
            }
        } else {
            // The clear button is 48dp with 12dp padding, leaving a 24dp icon inside a full touch
            // target.
            Icon(
                painter = painterResource(id = R.drawable.ic_icon_clear_solid),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        setSearchText(state, "")
                        // Searching with the now-empty text lets the caller reset results when the
                        // field is cleared, not just on submit.
                        onSearch(searchText(state))
                    }
                    .size(48.dp)
                    .padding(12.dp),
                tint = ICLTokens.colors.colorTextPrimary,
            )
        }
    }
}

@Composable
fun AiSearchIcon() {
    Box(
        modifier = Modifier
            .size(48.dp)
            .padding(12.dp),
    ) {
        Icon(
            imageVector = MelvovanIcons.Shopping.AISearch,
            contentDescription = null,
            modifier = Modifier
                .padding(1.dp)
                .size(24.dp)
                // alpha below 1 draws the icon in its own layer, so SrcAtop tints only the icon
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    // The gradient is built once per size change, not every frame, because
                    // drawWithCache reruns this block only when the draw size or read state
                    // changes.
                    val brush = Brush.verticalGradient(
                        colors = listOf(
                            blue600,
                            green400,
                        ),
                    )
                    onDrawWithContent {
                        // The icon must be drawn first: SrcAtop keeps the gradient only where the
                        // icon's pixels already exist, so drawing the rect first would leave
                        // nothing to tint.
                        drawContent()
                        drawRect(
                            brush = brush,
                            blendMode = BlendMode.SrcAtop,
                        )
                    }
                },
            tint = Color.White,
        )
    }
}
