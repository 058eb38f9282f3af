/*
 * Renders one selected brand in a lazy list as a success-styled pill, and tapping it passes that
 * brand to onClear. The brand is looked up by index in the list given at construction. A missing
 * display name becomes empty text, and the colors come from the theme tokens. Exceptions thrown by
 * onClear are reported instead of escaping the click handler.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.model.BrandItem
import com.melvovan.mobile.product.review.compose.ui.SelectablePill

public class BrandSelectorBottomPanelItemContent(
    private val items: List<BrandItem>,
    private val onClear: (BrandItem) -> Unit
) : Any() {
    @Composable
    public fun LazyItemScope.Content(index: Int) {
        // The index comes from the lazy list and must lie within items.
        val item: BrandItem = items[index]
        val displayName: String = item.displayName ?: ""
        val bgColor: Color = ICLTokens.colors.boxColorBgSuccess
        val cornerRadius: Dp = 4.dp
        val borderColor: Color = ICLTokens.colors.boxColorBorderSelectedSuccess
        val textStyle: TextStyle = TextStyle(
            color = ICLTokens.colors.boxColorTextStrongSuccess,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp
        )
        // Clicking a selected brand pill removes it from the selection.
        val onClick: () -> Unit = remember(onClear, item) {
            {
                // This handler is remembered with onClear and item as keys, so it stays the same
                // instance across recompositions until one of them changes.
                try {
                    onClear.invoke(item)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Product")
                }
            }
        }
        val content: @Composable () -> Unit = `ComposableSingletons$BrandSelectorKt`.`lambda$403851231`
        // The test tag lets UI tests find the selected filter pills.
        SelectablePill(
            displayName,
            onClick,
            icon = content,
            backgroundColor = bgColor,
            borderColor = borderColor,
            textStyle = textStyle,
            cornerRadius = cornerRadius,
            testTag = "selectedFilter"
        )
    }
}
