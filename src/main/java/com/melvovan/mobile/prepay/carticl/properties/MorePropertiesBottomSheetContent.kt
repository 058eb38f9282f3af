/*
 * Renders the body of a product-property bottom sheet as a composable function object. invoke
 * reads the current product from the shared MutableState, shows its card and a divider, then draws
 * a block for each option of the selected property: a header with the option's name and shown
 * value, followed by a wrapping row of choices. A tap only passes the tapped entry's key to
 * onSelectProperty. The sheet never writes curProdDelegate itself; it redraws once a new value is
 * set in it.
 */
package com.melvovan.mobile.prepay.carticl.properties

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.model.AttributeValue
import com.melvovan.mobile.prepay.carticl.model.SelectedProperty
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.smallAutoTextSize

@OptIn(ExperimentalLayoutApi::class)
internal class MorePropertiesBottomSheetContent(
    private val curProdDelegate: MutableState<AttributeValue?>,
    private val selectedProperty: SelectedProperty,
    private val onSelectProperty: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Reading the state's value during composition subscribes this content to it. A null
            // product hides the card, but the divider and options still show.
            val curProduct = curProdDelegate.value
            if (curProduct != null) {
                PropertyProductCard(product = curProduct)
            }
            CartDivider()
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // isLastOption is remembered per option id, so the index test runs when an id is
                // first composed and is kept until that id leaves.
                selectedProperty.options.forEachIndexed { index, option ->
                    val isLastOption = remember(option.id) {
                        mutableStateOf(index == selectedProperty.options.lastIndex)
                    }
                    // Recompute the shown value whenever the option or the current product changes
                    val key = "${option.id}${curProdDelegate.value?.productId}"
                    // For option id "a" and productId 42 the key is "a42". With no product it is
                    // "anull", and propertyName receives "".
                    val selectedValue =
                        remember(key) { option.propertyName(curProdDelegate.value?.productId?.toString() ?: "") }
                    // A null useThumbnail counts as false. The flag is remembered per option
                    // object.
                    val isUseThumbnail = remember(option) {
                        mutableStateOf(option.useThumbnail == true)
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CartText(
                                text = (option.displayName ?: "") + ":",
                                color = ICLTokens.colors.colorTextPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                autoSize = smallAutoTextSize,
                                style = ICLTokens.typography.bodySmall.withoutLineHeight()
                            )
                            CartText(
                                text = selectedValue,
                                color = ICLTokens.colors.colorTextPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                autoSize = smallAutoTextSize,
                                style = ICLTokens.typography.bodySmallB.withoutLineHeight()
                            )
                        }
                        // Thumbnail mode caps each row at two items with no horizontal gap.
                        // Otherwise any number of items share a row, 8dp apart.
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                            horizontalArrangement = Arrangement.spacedBy(if (isUseThumbnail.value) 0.dp else 8.dp),
                            maxItemsInEachRow = if (isUseThumbnail.value) 2 else Int.MAX_VALUE,
                        ) {
                            // Null items draw no choices. For each entry, the element whose name
                            // equals selectedProperty.propertyName is looked up. The entry is
                            // selected when that element equals the header's shown value, and
                            // disabled when no element has that name.
                            option.items?.entries?.forEachIndexed { index, item ->
                                val selectedProp = item.value.associateBy { it.name }[selectedProperty.propertyName]
                                // isLastItem is true only for the final entry of the final option.
                                // Each entry's list must be non-empty, because first() throws on
                                // an empty list.
                                PropertyOptionItem(
                                    isSelected = selectedProp == selectedValue,
                                    isUseThumbnail = isUseThumbnail.value,
                                    name = option.propertyName(item.key),
                                    isLastItem = isLastOption.value && index == option.items.entries.size - 1,
                                    image = item.value.first().image,
                                    isDisabled = selectedProp == null,
                                    onClick = { onSelectProperty(item.key) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
