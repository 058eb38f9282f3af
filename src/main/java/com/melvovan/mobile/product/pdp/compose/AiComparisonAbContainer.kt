/*
 * Chooses what the product page shows in the comparison slot: the AI comparison table when
 * comparison data is present and the config flag is on, otherwise the similar-items list or a 1dp
 * spacer. An outer visibility tracker, versioned by whether the data has loaded, turns the config
 * flag off once the slot is seen with data, and an inner tracker logs the table's experiment
 * impression.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.pdp.comparison.ProductComparisonLayout
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.product.pdp.model.AiComparison
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel

@Composable
fun AiComparisonAbContainer(
    modifier: Modifier = Modifier,
    viewModel: ProductDetailViewModel,
    showSimilarItems: Boolean = true,
    hideSimilarItems: Boolean = false
) {
    val uiState = LocalPdpUiState.current
    val context = LocalContext.current

    // AI comparison data from the PDP UI state
    val aiComparisonData: AiComparison? = uiState.aiComparison

    // Check if AB test is enabled and data loaded.

    val isAiTableAbEnabled = remember(aiComparisonData) {
        (aiComparisonData != null && Configs.enableAiComparisonTable())
    }

    // The version is 1 while aiComparison is null and 2 once it is set, so it changes only when
    // the data switches between null and non-null, not when one loaded value replaces another.
    val impressionKey = remember(aiComparisonData) {
        if (aiComparisonData == null) 1 else 2
    }


    VisibilityTracker2(
        version = impressionKey,
        threshold = 0.05f,
        onVisible = {
            if (
                aiComparisonData != null
            ) {
                // This runs only when data is present, and isAiTableAbEnabled is remembered per
                // aiComparisonData, so the current composition keeps showing the table until the
                // data object itself changes.
                Configs.enableAiComparisonTable(false)
            }
        },
        content = {

            Box(contentAlignment = Alignment.TopStart) {

                if (isAiTableAbEnabled) {

                    VisibilityTracker2(
                        threshold = 0.05f,
                        onVisible = {
                            PdpEventTracker.trackExperimentEvent("ai_comparison_table_impresion")
                        }
                    ) {
                        ProductComparisonLayout()
                    }
                } else if (showSimilarItems) {
                    // When showSimilarItems and hideSimilarItems are both true, nothing is drawn
                    // here, not even the 1dp spacer of the last branch.
                    if (!hideSimilarItems) {
                        SimilarItemsLayout(
                            onVisibilityChanged = {
                                viewModel.logSimilarItemsVisible()
                            }
                        )
                    }
                } else {
                    // Reached only when the table is off and showSimilarItems is false.
                    Box(
                        modifier = Modifier.height(1.dp)
                    )
                }
            }
        }
    )
}
