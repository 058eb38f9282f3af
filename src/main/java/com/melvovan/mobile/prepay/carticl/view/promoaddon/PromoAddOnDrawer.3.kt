package com.melvovan.mobile.prepay.carticl.view.promoaddon

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.checkbox.ICLCheckBox
import com.melvovan.android.compose.ui.common.ICLLazyColumn
import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout
import com.melvovan.android.compose.ui.text.ICLFontSize
import com.melvovan.android.compose.ui.text.ICLFontStyle
import com.melvovan.android.compose.ui.text.ICLFontWeight
import com.melvovan.android.compose.ui.text.ICLTextGp
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.Brand
import com.melvovan.mobile.prepay.carticl.view.compose.ErrorIndicator

@Composable
fun BrandListScreen(
    brands: List<Brand> = emptyList(),
    selectedBrands: Set<String> = emptySet(),
    apiError: Boolean = false,
    isLoading: Boolean = false,
    onClearClick: () -> Unit = {},
    onBrandsSelected: (Set<String>) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onRefreshClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // Keyed on a constant, so this runs once when the screen enters composition; brands.size and
    // apiError are the values at that moment, and later updates neither re-log nor retry.
    LaunchedEffect(true) {
        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder()
                    .asName("cart_promo_code_add_on_brand_list")
                    .withBundle(
                        Bundle().apply {
                            putInt("size", brands.size)
                        }
                    )
                    .build()
            )

        // A screen that opens in the error state triggers one automatic refresh; after that,
        // retries come only from the error indicator.
        if (apiError) onRefreshClick()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomDrawerTitleLayout(
            title = stringResource(R.string.ids_lbl_brands),
            onCloseClick = onCloseClick,
            onBackClick = onBackClick
        )
        // The content is chosen by priority: loading, then error, then empty. Once any brands
        // exist, the list is shown even while isLoading or apiError is set.
        if (brands.isEmpty()) {
            if (isLoading) {
                BrandListSkeleton()
            } else if (apiError) {
                ErrorIndicator { onRefreshClick() }
            } else {
                ProductListEmpty()
            }
        } else {
            // Selection being edited in the drawer; only handed out on apply
            var selectedBrandSet by remember { mutableStateOf(selectedBrands) }
            ICLLazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(
                    start = 4.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 0.dp
                ),
                content = {
                    items(brands.size) { index ->
                        val brand = brands[index]
                        BrandListItem(
                            brand = brand,
                            checked = selectedBrandSet.contains(brand.brandEnglishName),
                            onCheckedChange = { checked ->
                                selectedBrandSet = if (checked) {
                                    // Sets keep one entry per name, so checking an already
                                    // selected brand leaves the selection unchanged.
                                    selectedBrandSet + brand.brandEnglishName
                                } else {
                                    selectedBrandSet - brand.brandEnglishName
                                }
                            }
                        )
                    }
                }
            )
            Row(
                Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ICLOutlinedButton(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.ids_btn_clear_a),
                    minFontScale = 0.8f,
                    maxLines = 1,
                    onClick = {
                        AnalyticsUtil.getInstance()
                            .logEvent(
                                AnalyticsEvent.Builder()
                                    .asName("cart_button_click")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("label", "clear brands")
                                            // This counts the selection passed in, not the edited
                                            // selectedBrandSet, so unapplied checks are not
                                            // included in the logged size.
                                            putInt("size", selectedBrands.size)
                                        }
                                    )
                                    .build()
                            )
                        onClearClick()
                    }
                )

                ICLFilledButton(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.ids_btn_apply),
                    enable = selectedBrandSet.isNotEmpty(),
                    minFontScale = 0.8f,
                    maxLines = 1,
                    onClick = {
                        AnalyticsUtil.getInstance()
                            .logEvent(
                                AnalyticsEvent.Builder()
                                    .asName("cart_button_click")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("label", "apply brands filter")
                                            putInt("size", selectedBrandSet.size)
                                        }
                                    )
                                    .build()
                            )
                        onBrandsSelected(selectedBrandSet)
                    }
                )
            }
        }
    }
}

@Composable
private fun BrandListItem(
    brand: Brand,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The whole row toggles, so tapping the label works like tapping the checkbox.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp)
            .clickable { onCheckedChange(!checked) },
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLCheckBox(
            checked = checked,
            onCheckedChange = { onCheckedChange(!checked) }
        )

        ICLTextGp(
            text = brand.brandEnglishName,
            fontStyle = ICLFontStyle.LABEL,
            fontSize = ICLFontSize.LARGE,
            fontWeight = ICLFontWeight.REGULAR,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
