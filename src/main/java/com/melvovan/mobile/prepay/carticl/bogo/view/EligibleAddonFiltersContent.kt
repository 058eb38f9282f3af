/*
 * Supplies the filter panel's left menu as an object that is itself a composable lambda, so it can
 * be passed wherever a `@Composable () -> Unit` slot is expected. It keeps no state of its own, so
 * tracking which filter type is active is left to whoever receives the menu code through the
 * callback. Labels are resolved from string resources on each composition, and every tap goes
 * through a try/catch that hands any exception to HandleExceptionUtils instead of letting it
 * escape the click handler.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

/**
 * Content composable for the left-side filter menu of the eligible add-on filter panel.
 *
 * Renders a fixed-width (120 dp) column with a "Category" and a "Brands" label.
 * Tapping a label reports the filter type through the [onFilterMenuAction] callback
 * (0 = Category, 1 = Brand).
 */
internal class EligibleAddonFiltersContent(
    private val onFilterMenuAction: (Int) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
            // The column paints the gray background behind both rows, so the Category row, which
            // uses the same gray token, merges with it while the Brands row's white background
            // sets that row apart.
            Column(
                modifier = Modifier
                    .width(120.dp)
                    .fillMaxHeight()
                    .background(ICLTokens.colors.colorBgGray),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val categoryText = stringResource(R.string.ids_ugc_category)
            // The styling of both rows is constant, so tapping either row does not change which
            // row looks emphasized, because this class reads no selection state.
            Text(
                text = categoryText,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgGray)
                    .clickable {
                        try {
                            onFilterMenuAction(0)
                        } catch (e: Exception) {
                            // The string passed here only names this lambda in the error report
                            // and has no effect on control flow.
                            HandleExceptionUtils.handleException("invoke\$lambda\$4\$lambda\$1\$lambda\$0", e, "Checkout")
                        }
                    }
                    .padding(horizontal = 12.dp, vertical = 16.dp)
                    .melvovanId("bogo_filter_category"),
                style = ICLTokens.typography.bodySmall,
                color = ICLTokens.colors.colorTextPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
            val brandsText = stringResource(R.string.ids_lbl_brands)
            // The bold style and emphasis color stay the same regardless of which menu code was
            // last reported.
            Text(
                text = brandsText,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgWhite)
                    .clickable {
                        try {
                            // This class never checks the value and only passes it on, so the
                            // receiver decides what code 1 means.
                            onFilterMenuAction(1)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke\$lambda\$4\$lambda\$3\$lambda\$2", e, "Checkout")
                        }
                    }
                    .padding(horizontal = 12.dp, vertical = 16.dp)
                    .melvovanId("bogo_filter_brand"),
                style = ICLTokens.typography.bodySmallB,
                color = ICLTokens.colors.colorTextEmphasisTrial,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
            }
    }
}
