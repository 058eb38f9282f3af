/*
 * Holds shared composable lambdas for product cards: two slots that render nothing, a renderer for
 * the see-price-in-cart label, a placeholder box, and three preview layouts. The row preview shows
 * placeholderItem first, then one ProductCardV5 per previewProductData entry. The column preview
 * lists the same entries without the placeholder. The single preview shows only the first entry
 * with add-to-cart and paybin info turned on. Being top-level vals, each lambda is created once
 * and reused.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id

/**
 * Empty slot content that emits no UI.
 */
internal val emptyPrimaryContent: @Composable () -> Unit = {}

internal val emptySecondaryContent: @Composable () -> Unit = {}

/**
 * Takes the label text as its argument; id gets a modifier with a 24dp minimum height plus the tag
 * "iCLSeePriceInCart", and the modifier it returns is applied to ICLText with primary text color
 * and small CTA typography.
 */
internal val seePriceInCartText: @Composable (String) -> Unit =
  {
    it ->
    id(
      modifier = Modifier.heightIn(min = 24.dp),
      id = "iCLSeePriceInCart",
    )
      .let { modifier ->
        com.melvovan.android.compose.ui.common.ICLText(
          text = it,
          modifier = modifier,
          color = com.melvovan.android.compose.ui.theme.ICLTokens.colors.common.textPrimary,
          style = com.melvovan.android.compose.ui.theme.ICLTokens.typography.cta.small,
        )
      }
  }

// Card-sized highlighted box shown before the preview products
internal val placeholderItem: @Composable LazyItemScope.() -> Unit =
  {
    Box(
      modifier =
        Modifier
          .size(
            width = 160.dp,
            height = 316.dp,
          )
          .background(
            color =
              com.melvovan.android.compose.ui.theme.ICLTokens.colors.common.bgHighlight,
          ),
    )
  }

/**
 * The placeholder is added as a single item before itemsIndexed, so it always sits at index 0 of
 * the row; the index from itemsIndexed is ignored.
 */
internal val productCardRowPreview: @Composable () -> Unit =
  {
    Column(
      modifier = Modifier.padding(all = 16.dp),
      verticalArrangement = Arrangement.spacedBy(space = 16.dp),
      content =
        {
          LazyRow(
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
            content =
              {
                item(
                  content = placeholderItem,
                )
                itemsIndexed(previewProductData) { _, product ->
                  ProductCardV5(product = product)
                }
              },
          )
        },
    )
  }

/**
 * first() throws NoSuchElementException if previewProductData is empty; the Default config is
 * copied with a white light-theme background, which contrasts with the gray column behind it.
 */
internal val productCardSinglePreview: @Composable () -> Unit =
  {
    Column(
      modifier =
        Modifier
          .background(
            color = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorBgGray,
          )
          .padding(all = 16.dp),
      verticalArrangement = Arrangement.spacedBy(space = 16.dp),
      content =
        {
          ProductCardV5(
            product = previewProductData.first(),
            showAddToCart = true,
            showPaybinInfo = true,
            config =
              ProductCardV5Defaults
                .Default
                .copy(
                  backgroundColor = com.melvovan.android.compose.ui.theme.ICLTokens.lightColors.colorBgWhite,
                ),
          )
        },
    )
  }

/**
 * Uses the same 16dp spacing between cards as the outer Column, and has no placeholder item.
 */
internal val productCardColumnPreview: @Composable () -> Unit =
  {
    Column(
      modifier = Modifier.padding(all = 16.dp),
      verticalArrangement = Arrangement.spacedBy(space = 16.dp),
      content =
        {
          LazyColumn(
            verticalArrangement = Arrangement.spacedBy(space = 16.dp),
            content =
              {
                itemsIndexed(previewProductData) { _, product ->
                  ProductCardV5(product = product)
                }
              },
          )
        },
    )
  }
