/*
 * Renders a survey card inside a product list from product.plpSurvey: a title row with a close
 * control, a subtitle, selectable option pills, and either an expand arrow or an apply label.
 * UserSurveyLayout owns a state map of selected options and shares it with every pill and with the
 * apply label. Pills toggle entries in the map, and the apply label reads it. A collapse flag
 * shows only the first three options in one row until the user taps the arrow or any pill.
 * Applying sends CloseSurvey and then ApplySurveyFilter to the handler.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.SelectorPill
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.model.FilterOptionModel
import com.melvovan.mobile.product.storelanding.section.FlowRowExt
import com.melvovan.mobile.product.storelanding.section.SingleFlowRowExt

@Composable
fun UserSurveyLayout(product: Product, handler: ProductListActionHandler) {
    // A snapshot state map keyed by option value, with the display name as the value. Writes from
    // pill clicks recompose the pills and ApplyButton that read it. remember keeps the selection
    // across recompositions.
    val selectedOptionList = remember {
        mutableStateMapOf<String,String>()
    }
    // Computed only when first remembered. With five options it starts true, so three pills and
    // the arrow are shown. With two options, or no options list, the size counts as 0 or 2 and it
    // starts false, so all pills and the apply label are shown. Nothing here sets it back to true.
    val isCollapseEnabled = remember {
        mutableStateOf((product.plpSurvey?.options?.size ?: 0) >= 3)
    }
    // When the product carries no survey, nothing is emitted at all.
    product.plpSurvey?.let {
        Column(
            modifier = Modifier
                .background(color = productResources.hpContainerBackground)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight gives the title all the width left over, which keeps the 32dp close
                // target at the row's end.
                Box(modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically)) {
                    ICLText(
                        text = it.title ?: "",
                        style = TextStyle(
                            color = iclColors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }

                Box(
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .size(32.dp)
                        .background(color = Color.Transparent)
                        .align(alignment = Alignment.Top)
                        .clickable {
                            // Closing only dismisses the survey; the current selections are not
                            // sent anywhere.
                            handler.handle(Action.CloseSurvey(product))
                        }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_compose_close_small),
                        contentDescription = null,
                        modifier = Modifier.align(alignment = Alignment.Center),
                        tint = Color.Unspecified,
                    )
                }
            }

            ICLText(
                text = it.subTitle ?: "",
                modifier = Modifier.padding(16.dp),
                style = TextStyle(
                    color = iclColors.secondaryText,
                    fontSize = 14.sp
                )
            )

            Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                // While collapsed only the first three options are shown in a single row
                val optionList = if (isCollapseEnabled.value)
                    // If options is null, optionList is null and the forEach below is skipped,
                    // leaving an empty row.
                    it.options?.take(3) else it.options
                if (isCollapseEnabled.value) {
                    SingleFlowRowExt(
                        horizontalSpacing = 8.dp,
                        verticalSpacing = 8.dp,
                        horizontalArrangement = Alignment.CenterHorizontally,
                        children = {
                            optionList?.forEach { option ->
                                SelectorPillComponent(option, selectedOptionList) {
                                    // While collapsed, tapping any pill both toggles its selection
                                    // and expands the card, revealing every option and the apply
                                    // label.
                                    isCollapseEnabled.value = false
                                }
                            }
                        }
                    )
                } else {
                    FlowRowExt(
                        horizontalSpacing = 8.dp,
                        verticalSpacing = 8.dp,
                        horizontalArrangement = Alignment.CenterHorizontally,
                        children = {
                            optionList?.forEach { option ->
                                SelectorPillComponent(option, selectedOptionList)
                            }
                        }
                    )
                }
            }

            Box(modifier = Modifier.align(alignment = Alignment.CenterHorizontally)) {
                // The arrow and the apply label are exclusive, so selections can only be applied
                // after the card has been expanded.
                if (isCollapseEnabled.value) {
                    ExpandCollapseIcon {
                        isCollapseEnabled.value = false
                    }
                } else {
                    ApplyButton(
                        selectedMap = selectedOptionList,
                        applyLabel = it.applyLabel,
                        handler = handler,
                        product = product
                    )
                }
            }
            PLPDivider()
        }
    }
}

@Composable
fun SelectorPillComponent(filter: FilterOptionModel,
                          selectedMap: MutableMap<String, String>,
                          onCollapse: (() -> Unit)? = null) {
    // Reading the state map here makes this pill recompose when the selection changes. The onClick
    // closure uses the value from the latest composition to decide between remove and add.
    val isSelected = selectedMap.containsKey(filter.value)
    SelectorPill(
        modifier = Modifier.height(48.dp),
        backgroundColor = iclColors.primaryContainer,
        selectedBackgroundColor = iclColors.selectedChipsBackground,
        title = filter.displayName,
        isSelected = isSelected,
        border = BorderStroke(
            width = 1.dp,
            color = if(isSelected) iclColors.secondary else iclColors.secondaryGray
        ),
        textStyle = TextStyle(
            color = if (isSelected)
                iclColors.selectedChipsFontColor else iclColors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp
        ),
        onClick = {
            if (isSelected) {
                // Selection is keyed by filter.value, so two options with the same value would
                // appear selected together.
                selectedMap.remove(filter.value)
            } else {
                // Re-adding an existing key overwrites it, so the map never holds duplicates.
                selectedMap[filter.value] = filter.displayName
            }
            onCollapse?.invoke()
        }
    )
}

@Composable
fun ExpandCollapseIcon(onClick: () ->Unit) {
    // Has no content description, so accessibility services give no label for this arrow.
    Icon(
        painter = painterResource(id = R.drawable.ic_compose_pdp_arrow_down),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 16.dp, bottom = 12.dp)
            .clickable { onClick.invoke() },
        tint = Color.Unspecified,
    )
}

@Composable
fun ApplyButton(selectedMap: MutableMap<String, String>,
                applyLabel: String?,
                handler: ProductListActionHandler,
                product: Product) {
    // The label is clickable only when at least one option is selected; with an empty map taps are
    // ignored and the disabled colour is used.
    val iscButtonEnabled = selectedMap.isNotEmpty()
    ICLText(
        text = applyLabel ?: "",
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 28.dp)
            .clickable(enabled = iscButtonEnabled) {
                // The survey is closed first, then the filter is applied with the selected option
                // values, listed in the map's iteration order.
                handler.handle(Action.CloseSurvey(product))
                handler.handle(Action.ApplySurveyFilter(selectedMap.keys.toList()))
            },
        style = TextStyle(
            color = if (iscButtonEnabled)
                iclColors.selectedBorderColor else iclColors.secondaryDisablement,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
