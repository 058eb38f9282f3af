/*
 * Lays out a search landing top bar inside a caller's ConstraintLayout. From the right it places
 * the close icon, the optional scan and mic icons, a rounded background, a search glyph and a Row
 * holding the pill and the text field. The text is held in textFieldValueDelegate, which is shared
 * by the field, the clear icon and the keyboard search action. Each change goes to onInputChanged
 * first and is then written to that state. The caller owns showClearButton, so clearing the text
 * does not hide the clear icon.
 */
package com.melvovan.android.compose.ui.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.gray800
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.TOP_BAR_ICON_SIZE
import com.melvovan.android.compose.ui.theme.TOP_BAR_INPUT_HEIGHT
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.icons.generated.Microphone
import com.melvovan.design.icons.generated.Scan

/**
 * 搜索落地页顶栏 V2 的约束布局内容
 */
@Composable
internal fun ConstraintLayoutScope.ICLSearchLandingBarV2ConstraintContent(
    showClearButton: Boolean = false // 是否显示清除按钮
    , onInputChanged: (TextFieldValue) -> Unit, showMicIcon: Boolean = false // 是否显示麦克风图标
    , onMicClick: () -> Unit, showScanIcon: Boolean = false // 是否显示扫码图标
    , onScanClick: () -> Unit, onBackClick: () -> Unit, pillData: String?, onRemovePill: () -> Unit, focusRequester: FocusRequester, onSearch: (TextFieldValue) -> Unit, keyboardController: SoftwareKeyboardController?, textFieldValueDelegate: MutableState<TextFieldValue>
) {
    //1. 创建各个区域矩形
    val (
        MICROPHONE_RECT, CLOSE_RECT, BAR_INPUT_RECT, QUERY_RECT, SCANNER_RECT, BAR_INPUT_CONTENT_RECT, CLOSE_CONTENT_RECT
    ) = createRefs()
    //2. 背景
    Spacer(
        modifier = Modifier
            .clip(CircleShape)
            .background(color = iclColors.primaryContainer)
            .constrainAs(
                BAR_INPUT_RECT
            ) {
                // 高度跟随输入区域
                top.linkTo(BAR_INPUT_CONTENT_RECT.top)
                // The background gets its height from the Row, so a taller pill or field also
                // grows the rounded background.
                bottom.linkTo(BAR_INPUT_CONTENT_RECT.bottom)
                // The background starts at a fixed parent edge; the search glyph and the Row hang
                // off that edge.
                start.linkTo(parent.start, INTERIOR_HORIZONTAL_MARGIN_OUTSIDE)
                //搜索输入框按钮水平间距
                end.linkTo(MICROPHONE_RECT.start, INTERIOR_HORIZONTAL_MARGIN)
                // The background stretches up to the mic icon's start; when the mic is Gone, that
                // anchor sits further right.
                width = Dimension.fillToConstraints //水平充满
                // With fillToConstraints the background takes exactly the Row's top-to-bottom
                // span, not its own size.
                height = Dimension.fillToConstraints
            }
    )

    //Query
    Image(
        modifier = Modifier
            .constrainAs(QUERY_RECT) {
                // The glyph is centred on the background rather than on the parent, so it stays
                // aligned with the pill.
                centerVerticallyTo(anchor = BAR_INPUT_RECT)
                // The glyph is placed from the background's start, not the parent's, so it sits
                // inside the rounded shape.
                start.linkTo(BAR_INPUT_RECT.start, INTERIOR_HORIZONTAL_MARGIN)
            }
            .size(24.dp)
            .id("iCLTopBarQuery"),
        painter = painterResource(id = R.drawable.ic_search_query),
        contentDescription = "query",
        colorFilter = ColorFilter.tint(iclColors.primaryTopBarBackground)
    )
    //输入框周边
    Row(
        modifier = Modifier
            .constrainAs(BAR_INPUT_CONTENT_RECT) {
                // Only the Row is centred in the parent; the background then takes its vertical
                // place from the Row.
                centerVerticallyTo(parent)
                // The Row starts after the search glyph, so the pill and field never overlap it.
                start.linkTo(QUERY_RECT.end, INTERIOR_HORIZONTAL_MARGIN)
                // When the clear icon is Gone it takes no width, so the Row widens toward the
                // background's end.
                end.linkTo(CLOSE_CONTENT_RECT.start, INTERIOR_HORIZONTAL_MARGIN)
                // The field's weight(1f) takes whatever width the pill leaves inside this filled
                // span.
                width = Dimension.fillToConstraints
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        //搜索标签
        SearchPill(title = pillData, onRemovePill = onRemovePill)
        //输入框
        BasicTextField(
            value = textFieldValueDelegate.value,
            onValueChange = {
                onInputChanged(it)
                textFieldValueDelegate.value = it
            },
            singleLine = true,
            modifier = Modifier
                .weight(1f, fill = true)
                .height(TOP_BAR_INPUT_HEIGHT)
                .padding(horizontal = 8.dp)
                .focusRequester(focusRequester)
                .id("iCLTopBarInputRect"),
            keyboardActions = KeyboardActions(onSearch = {
                //键盘搜索键
                onSearch(textFieldValueDelegate.value)
                keyboardController?.hide()
            }
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            textStyle = TextStyle(
                color = iclColors.primaryBlack, fontSize = 16.sp
            ),
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder appears only while the shared text is empty, including right
                    // after the clear icon resets it.
                    if (textFieldValueDelegate.value.text.isEmpty()) {
                        // The font size reuses the dimension's numeric value as sp, so a resource
                        // of 16dp becomes 16.sp.
                        Text(
                            text = "Search",
                            color = gray500,
                            fontSize = dimensionResource(id = com.melvovan.core.design.R.dimen.dp_16).value.sp
                        )
                    }
                    // The field is drawn after the placeholder, so the cursor is drawn over the
                    // placeholder text.
                    innerTextField()
                }
            })
    }

    //clear
    Icon(
        modifier = Modifier
            .constrainAs(CLOSE_CONTENT_RECT) {
                // Clear, mic, scan and close are each centred on the parent, not on the
                // background.
                centerVerticallyTo(parent)
                // The clear icon sits inside the background's right edge, not beside the mic icon.
                end.linkTo(BAR_INPUT_RECT.end, INTERIOR_HORIZONTAL_MARGIN)
                // Gone hides the icon and removes its space, so the Row can reach the background's
                // end.
                visibility = if (showClearButton) Visibility.Visible else Visibility.Gone
            }
            .clip(shape = roundedCorners4)
            .clickable {
                // The callback is told about the empty value before the state is reset, the same
                // order used for typed input.
                onInputChanged(TextFieldValue())
                // A fresh TextFieldValue also drops the selection and composition, not just the
                // text.
                textFieldValueDelegate.value =   TextFieldValue()
            }
            .padding(4.dp)
            .id("iCLTopBarInputClear"),
        painter = painterResource(id = R.drawable.ic_top_bar_input_clear),
        contentDescription = "ic_top_bar_input_clear",
        tint = gray800
    )
    // Microphone
    Icon(
        modifier = Modifier
            .constrainAs(MICROPHONE_RECT) {
                // The padding comes before size, so the icon is TOP_BAR_ICON_SIZE and its touch
                // target is 8dp larger.
                centerVerticallyTo(parent)
                // Mic, scan and close form a chain from the right; each icon ends at the start of
                // its right neighbour.
                end.linkTo(SCANNER_RECT.start, INTERIOR_HORIZONTAL_MARGIN)
                // When hidden, the mic collapses and the background extends to the scan icon or
                // the close icon.
                if (showMicIcon) visibility =  Visibility.Visible  else  visibility =   Visibility.Gone
            }
            .clip(shape = roundedCorners4)
            .clickable { onMicClick() }
            .padding(4.dp)
            .size(size = TOP_BAR_ICON_SIZE)
            .id("iCLTopBarMicrophone"),
        imageVector = MelvovanIcons.Editing.Microphone,

        contentDescription = "microphone", tint = Color.White
    )
    //Scan
    Icon(
        modifier = Modifier
            .constrainAs(SCANNER_RECT) {
                // The scan icon follows the same padding-then-size rule as the mic.
                centerVerticallyTo(parent)
                // The scan icon hangs off the close icon, so hiding it moves the mic icon toward
                // the close icon.
                end.linkTo(CLOSE_RECT.start, INTERIOR_HORIZONTAL_MARGIN)
                // Gone removes the scan icon's width from the chain, rather than leaving an empty
                // gap.
                if (showScanIcon) visibility =  Visibility.Visible else visibility =  Visibility.Gone
            }
            .clip(shape = roundedCorners4)
            .clickable { onScanClick() }
            .padding(4.dp)
            .size(TOP_BAR_ICON_SIZE)
            .id("iCLTopBarScanner"),
        imageVector = MelvovanIcons.Editing.Scan,

        contentDescription = "scan", tint =  Color.White
    )
    // Close
    Icon(
        modifier = Modifier
            .constrainAs(CLOSE_RECT) {
                // The close icon has no visibility switch, so it is the one fixed anchor of the
                // right-hand chain.
                centerVerticallyTo(parent)
                // Its 28dp size plus 4dp padding on each side gives it a 36dp target, placed the
                // same outer margin from the edge as the background.
                end.linkTo(parent.end, INTERIOR_HORIZONTAL_MARGIN_OUTSIDE)
            }
            .clip(shape = roundedCorners4)
            .clickable { onBackClick() }
            .padding(4.dp)
            .size(28.dp)
            .id("iCLTopBarInputClose"),

        imageVector = MelvovanIcons.Editing.Close,
        contentDescription = "close",
        tint =  Color.White
    )
}
