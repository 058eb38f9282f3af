/*
 * Renders one selectable chip for each index of a lazy row. The wrapped composable lambda reads
 * the item at that index and draws a rounded, bordered, clickable box holding the item's name.
 * When the shared selection state equals the index, the box gets a green border and bold text.
 * Clicks go through ChipsItemClick, which writes the index into that same MutableIntState and then
 * calls the caller's action, so the next recomposition moves the highlight. invoke exposes the
 * lambda in the Function4 shape that lazy item content takes.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.cornerHalf
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.primaryGreen

class ChipsItem(
    private val items: List<Any>,
    private val horizontalGap: Dp,
    private val borderLineWidth: Dp,
    private val onItemClickAction: (Any) -> Unit,
    private val selectIndex: MutableIntState,
    private val paddingValues: PaddingValues,
    private val chipName: (Any) -> String,
    private val textSize: TextUnit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  /**
   * An index outside items throws IndexOutOfBoundsException, so callers must pass indices below
   * the list size.
   */
  private val content: @Composable LazyItemScope.(Int) -> Unit = { i ->
    val item = items[i]
    CompositionLocalProvider(LocalContentColor provides Color.Transparent) {
      // Selection is derived on each recomposition by comparing the shared state with this index.
      // With intValue 2, only the chip at index 2 is drawn selected; a value matching no index
      // selects none.
      val selected = selectIndex.intValue == i
      // Remembered so this chip keeps its interaction and ripple state across recompositions.
      val interactionSource = remember {
        MutableInteractionSource()
      }
      val indication = ripple(color = primaryBlack)
      // The handler is recreated only when i, the action or the item change, so selection changes
      // reuse the same instance.
      val onClick = remember(i, onItemClickAction, item) {
        ChipsItemClick(i, onItemClickAction, item, selectIndex)
      }
      // Only index 0 gets a leading gap, while every chip gets a trailing one. With horizontalGap
      // 8.dp, the space between chips is therefore 8.dp, not 16. Clipping before clickable keeps
      // the ripple inside the rounded border.
      Box(
          modifier = Modifier.padding(start = if(i == 0) horizontalGap else 0.0.dp,end =
              horizontalGap).border(border = BorderStroke(borderLineWidth,
              if(selected) primaryGreen else primaryBlack), shape = RoundedCornerShape(cornerHalf)).clip(RoundedCornerShape(cornerHalf)).clickable(interactionSource =
              interactionSource, indication = indication, onClick = onClick),
          contentAlignment = Alignment.TopStart
      ) {
        // Text color and weight (700 vs 400) follow the same selected flag as the border color.
        ICLText(
            text = chipName(item),
            modifier = Modifier.padding(paddingValues),
            style = TextStyle(
                color = if(selected) iclColors.primary else primaryBlack,
                fontSize = textSize,
                fontWeight = FontWeight(if(selected) 700 else 400)
            )
        )
      }
    }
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
