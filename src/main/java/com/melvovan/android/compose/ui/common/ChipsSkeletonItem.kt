/*
 * Draws a placeholder chip for each index of a lazy row: a fixed-size rounded box filled with the
 * theme's skeleton color. Like ChipsItem, it wraps a composable lambda behind invoke to fit the
 * item-content Function4 shape.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors

class ChipsSkeletonItem(
    private val items: kotlin.Array<out Any>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  /**
   * Padding sits inside the fixed 92×48 size, so the filled shape is 76 dp wide (60 dp at index 0)
   * and 32 dp high.
   */
  private val content: @Composable LazyItemScope.(Int) -> Unit = { i ->
    items[i]
    Box(Modifier.size(92.0.dp,48.0.dp).padding(start = if(i == 0) 16.0.dp else 0.0.dp,top =
        16.0.dp,end = 16.0.dp).clip(RoundedCornerShape(20.0.dp)).background(iclColors.skeleton))
  }

  // A composable lambda is compiled to a function that also takes the composer and change flags.
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
      scope: LazyItemScope,
      i: Int,
      composer: Composer,
      changed: Int,
  ) {
    (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, i, composer, changed)
  }
}
