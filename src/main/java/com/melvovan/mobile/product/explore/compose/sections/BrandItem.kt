/*
 * Draws one brand tile of a lazy row as a Glide image of the DealsFilter at the given index,
 * inside a rounded, bordered frame. Every tile built from one BrandItem reads the same
 * selectedIndex state, so a click through BrandClickAction moves the highlighted border to the
 * tapped tile. Both loading and failure show a plain compose_gray fill.
 */
package com.melvovan.mobile.product.explore.compose.sections

import android.content.Context
import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.explore.compose.model.DealsFilter
import com.melvovan.mobile.product.storelanding.roundedCorners8

/**
 * The Context is used only to resolve the placeholder color, and selectedIndex is the selection
 * state shared by all tiles.
 */
class BrandItem(
    private val items: List<Any?>,
    private val onBrandClick: (Int) -> Unit,
    private val context: Context,
    private val selectedIndex: MutableIntState,
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the entry at this index is not a DealsFilter, so the list must hold
        // only brand filters.
        val item = items[index] as DealsFilter
        // The border is secondary only when index equals selectedIndex.intValue. Reading that
        // state here recomposes the tiles on each change: selecting 2 turns tile 2 secondary and
        // the previously selected tile back to secondaryGray.
        GlideImage(
            model = item.imageUrl,
            contentDescription = "brand image",
            modifier = Modifier
                .size(width = 120.dp, height = 56.dp)
                .background(Color.White, roundedCorners8)
                .border(
                    BorderStroke(
                        1.dp,
                        if (index == selectedIndex.intValue) iclColors.secondary else iclColors.secondaryGray
                    ), roundedCorners8
                )
                .clip(roundedCorners8)
                .clickable(onClick = remember(onBrandClick, index) {
                    // Keyed on the callback and index, so recompositions reuse one click object
                    // until either of them changes.
                    BrandClickAction(index, onBrandClick, selectedIndex)
                })
                .padding(8.dp),
            contentScale = ContentScale.Fit,
            loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
            failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
        )
    }
}
