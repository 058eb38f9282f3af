/*
 * Defines a staggered-grid item that draws a full-width rule split by a centered label, plus a
 * nullable getter for it. The getter returns the stored lambda. If reading it throws, the getter
 * reports the exception through HandleExceptionUtils under the "Checkout" tag and returns null, so
 * callers must handle null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R

// End-of-list divider: a line, the "end" label and another line.
internal val waterfallEndLine: @Composable LazyStaggeredGridItemScope.() -> Unit = {

      Row(
          modifier = Modifier
              .padding(
                  start = 16.dp,
                  top = MelvovanTheme.measures.spacingXs,
                  end = 16.dp,
                  bottom = 16.dp,
              )
              .fillMaxWidth()
              .melvovanId("waterfall_end_line_container"),
          horizontalArrangement = Arrangement.spacedBy(
              space = MelvovanTheme.measures.spacingXs,
              alignment = Alignment.CenterHorizontally,
          ),
          verticalAlignment = Alignment.CenterVertically
      ) {

        // Both side boxes use weight(1f), so they split the row's leftover width equally; this
        // keeps the label centered and stretches the lines out to the padding.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(ICLTokens.colors.colorBorder)
        )
        // The label is measured at its natural width first, and the weighted boxes share what
        // remains; for example, a 360dp row minus 32dp of padding, the label and two xs gaps
        // leaves each line half of the rest.
        Text(
            text = stringResource(R.string.ids_waterfall_end),
            modifier = Modifier.Companion.melvovanId("waterfall_end_line_text"),
            color = ICLTokens.colors.colorTextSecondary,
            style = ICLTokens.typography.bodyTiny
        )
        // Mirrors the first box so both lines match in length and color.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(ICLTokens.colors.colorBorder)
        )
      }
    }

/**
 * Callers get null only when reading the lambda throws.
 */
internal val getWaterfallEndLine: (@Composable LazyStaggeredGridItemScope.() -> Unit)?
    get() {
      try {
        return waterfallEndLine
      } catch (e: Exception) {
        // The exception is handed to handleException with a fixed key and the "Checkout" tag
        // instead of propagating.
        HandleExceptionUtils.handleException("getLambda$-855941006\$checkout_release", e, "Checkout")
      }
      // Reached only after the catch block has run.
      return null
    }
