/*
 * Keeps sample composable content in private nullable lambda fields of one object and hands each
 * out through its own getter. One lambda renders a search suggestion screen filled with fixed
 * keywords, product cards and a learning entry. One renders a themed spacer as a lazy list item,
 * and one renders a single horizontal product card. Each getter wraps its field read in try/catch:
 * any exception goes to HandleExceptionUtils with the getter's name and the "Product" tag, and the
 * getter then returns null, so callers must handle a null lambda.
 */
package com.melvovan.mobile.product.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Brand
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category
import com.melvovan.mobile.product.plp.v2.card.model.CardFlagUiState
import com.melvovan.mobile.product.plp.v2.card.model.PriceState
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

/**
 * As an object, it has a single instance, so its lambda fields are created once and shared by
 * every caller of the getters.
 */
internal object `ComposableSingletons$SearchSuggestionScreenKt` {
    // Sample suggestion screen with keywords, products and a learning article.
    private var suggestionScreenLambda: (@Composable () -> Unit)? = @Composable {
        // Arguments after the ui state are positional: null, UniversalSearchType.Products, then
        // six callbacks that ignore their parameters and do nothing, so the sample screen reacts
        // to no input.
        SearchSuggestionScreen(
            SearchSuggestionScreenUiState(
                "Ma",
                suggestedKeywords = listOf(
                    SuggestedKeyword().apply {
                        type = ""
                        text = "magnesium glycinate"
                    },
                    SuggestedKeyword().apply {
                        // Each keyword after the first pairs its type string with one matching
                        // property: a Category in category for InCategory, a Category in
                        // healthTopic for HealthTopic, and a Brand in brand for Brand.
                        text = "magnesium glycinate 400mg 400mg"
                        val supplements = Category()
                        supplements.name = "Supplements"
                        type = "InCategory"
                        category = supplements
                    },
                    SuggestedKeyword().apply {
                        text = "magnesium l-threonate"
                        val healthTopicCategory = Category()
                        healthTopicCategory.name = "Health Topic"
                        type = "HealthTopic"
                        healthTopic = healthTopicCategory
                    },
                    SuggestedKeyword().apply {
                        text = "magnesium for sleep"
                        type = "Brand"
                        brand = Brand("", "Brand")
                    },
                ),
                suggestedProducts = listOf(
                    ProductCardV2UiState(
                        id = 1,
                        cardFlag = CardFlagUiState("Purchased", Color.White, Color.parse("#181B1F")),
                        brandName = "Doctor's Best",
                        title = "High Absorption Magnesium Lysinate Glycinate, Chelated, Albion\u00ae TRAACS\u00ae, 240 Tablets (100 mg per Tablet)",
                        priceState = PriceState(price = "$25.99"),
                    ),
                    ProductCardV2UiState(
                        id = 1,
                        brandName = "Doctor's Best",
                        title = "High Absorption Magnesium Lysinate Glycinate, Chelated, Albion\u00ae TRAACS\u00ae, 240 Tablets (100 mg per Tablet)",
                        priceState = PriceState(price = "$25.99"),
                    ),
                    ProductCardV2UiState(
                        id = 1,
                        brandName = "NOW Foods",
                        title = "Magnesium Glycinate, 180 Tablets (100 mg per Tablet)",
                        priceState = PriceState(price = "$25.99"),
                    ),
                ),
                suggestedLearnings = listOf(
                    SuggestedLearningUiState("id", "Which Is the Best Type of Magnesium for You?", "", ""),
                ),
            ),
            null,
            UniversalSearchType.Products,
            { _, _, _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            { _, _, _, _ -> },
        )
    }

    // Full-width spacer used as a list item separator.
    private var spacerItemLambda: (@Composable LazyItemScope.() -> Unit)? = @Composable {
        // Height and color come from MelvovanTheme, so the separator follows theme spacing and the
        // primary neutral background.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(MelvovanTheme.measures.spacingSm)
                .background(MelvovanTheme.colors.bgNeutralPrimary)
        )
    }

    // Sample horizontal product card.
    private var productCardHorizontalLambda: (@Composable () -> Unit)? = @Composable {
        // The trailing lambda after the card state is empty, so the card's callback does nothing;
        // this state carries a cardFlag, as only the first card in the suggestion sample does.
        ProductCardHorizontal(
            ProductCardV2UiState(
                id = 1,
                cardFlag = CardFlagUiState("Purchased", Color.White, Color.parse("#181B1F")),
                brandName = "Doctor's Best",
                title = "High Absorption Magnesium Lysinate Glycinate, Chelated, Albion\u00ae TRAACS\u00ae, 240 Tablets (100 mg per Tablet)",
                priceState = PriceState(price = "$25.99"),
            )
        ) {}
    }

    // Failures are reported and null is returned.
    public fun `getLambda$501699915$product_release`(): (@Composable () -> Unit)? {
        try {
            return productCardHorizontalLambda
        } catch (e: Exception) {
            // The first argument repeats the getter's own name, so a report shows which getter
            // failed.
            HandleExceptionUtils.handleException("getLambda$501699915\$product_release", e, "Product")
            return null
        }
    }

    /**
     * Returns the suggestion screen sample, with the same report-then-null handling as the getter
     * above.
     */
    public fun `getLambda$610423423$product_release`(): (@Composable () -> Unit)? {
        try {
            return suggestionScreenLambda
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda$610423423\$product_release", e, "Product")
            return null
        }
    }

    /**
     * The returned lambda has LazyItemScope as its receiver, so it can only be invoked inside a
     * lazy list item; failures take the same report-then-null path.
     */
    public fun `getLambda$984186190$product_release`(): (@Composable LazyItemScope.() -> Unit)? {
        try {
            return spacerItemLambda
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda$984186190\$product_release", e, "Product")
            return null
        }
    }
}
