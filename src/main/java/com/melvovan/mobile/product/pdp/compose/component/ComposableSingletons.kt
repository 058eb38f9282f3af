/*
 * Holds two composable lambdas as fields of a nested singleton object, each created by
 * composableLambdaInstance with its own integer key. One takes an Int and emits nothing. The other
 * lays out a padded column with one fixed category pill, then RelatedCategories, which draws one
 * pill per index from a list of labels built in the lambda.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme

import kotlin.random.Random

internal object ComposableSingletons {
    object RelatedCategoriesKt {
        /**
         * The false argument marks this lambda as untracked, and its body ignores the index, so
         * any slot given it stays empty.
         */
        internal val `lambda$-516582131`: @Composable (Int) -> Unit = composableLambdaInstance(
            -516582131,
            false
        ) @Composable { it: Int ->
        } as @Composable (Int) -> Unit

        internal val `lambda$-858253218`: @Composable () -> Unit =
            composableLambdaInstance(
                -858253218,
                false  // tracked: false
            ) @Composable {
                Column(
                    modifier = Modifier.padding(MelvovanTheme.measures.spacingMd),
                    verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd)
                ) {
                    CategoryPill(
                        category = "Fish Oil & Omegas (EPA DHA)",
                    )
                    // Sample labels are generated once per composition and shared by all items
                    val list = List(10) { "item $it${"***".repeat(Random.nextInt(1, 11))}" }
                    // count must not exceed the list's 10 entries, because itemContent indexes
                    // list directly. Each label is "item n" plus 1 to 10 copies of "***", so a
                    // roll of 2 at index 3 gives "item 3******".
                    RelatedCategories(
                        count = 10,
                        itemContent = { index: Int ->
                            CategoryPill(
                                category = list[index],
                            )
                        }
                    )
                }
            } as @Composable () -> Unit
    }

}
