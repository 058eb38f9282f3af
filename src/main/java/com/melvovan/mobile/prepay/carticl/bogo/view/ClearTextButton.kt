/*
 * Draws the clear-button label. When the label, measured with textStyle, is wider than the width
 * it was laid out in, a shared font size in clearMinSize is shrunk. The check runs in
 * onTextLayout, so it uses the real layout constraints.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

/**
 * Label of the clear button. When the text is wider than the available space,
 * the font size kept in [clearMinSize] is scaled down, to at least 80%.
 */
@Composable
fun RowScope.ClearTextButton(textStyle: TextStyle, clearMinSize: MutableState<TextUnit>) {
    // Full-size label width, used as the reference for the shrink ratio.
    val textAWidth = measureTextWidth(stringResource(R.string.ids_btn_clear_a), textStyle)
    Text(
        text = stringResource(R.string.ids_btn_clear_a),
        modifier = Modifier.melvovanId("clear_text"),
        onTextLayout = remember(textAWidth, textStyle) {
            { layoutResult: TextLayoutResult ->
                try{
                    val maxWidth = layoutResult.layoutInput.constraints.maxWidth
                    // Shrinks only while clearMinSize still equals the style size, so the
                    // reduction happens once and does not compound on later layouts.
                    if (textAWidth > maxWidth && textStyle.fontSize == clearMinSize.value) {
                        val stylePxValue: TextUnit = textStyle.fontSize
                        // Example: maxWidth 230 and width 250 give 220/250 = 0.88, so 16sp becomes
                        // 14.08sp.
                        val reducePxValue: Float = (maxWidth - 10).toFloat() / textAWidth.toFloat()
                        // A maxWidth of 200 gives 190/250 = 0.76, which is raised to 0.8, so 16sp
                        // stops at 12.8sp.
                        val scaleDouble: Float = reducePxValue.coerceAtLeast(0.8f)
                        clearMinSize.value = stylePxValue * scaleDouble
                    }
                }catch (e:Exception){
                    HandleExceptionUtils.handleException("invoke\$lambda\$1\$lambda\$0", e, "Checkout")
                }
            }
        }
    )
}
