/*
 * Holds two composable lambdas as private values of a singleton object, so each is built once when
 * the object is first used and then shared: a right-arrow icon labelled "View All", and a preview
 * that builds three sample product cards and five sample brands, wraps them in FeaturedBrands and
 * ItemConfig.FeaturedBrandsConfig, and renders FeaturedBrandsSection with an intent handler that
 * ignores every HomeIntent. The preview's handler is kept with remember, so recompositions reuse
 * one handler instance. Two getter functions hand out these lambdas. Each getter wraps its return
 * in try/catch, reports any Exception to HandleExceptionUtils.handleException under its own name
 * and the "Product" tag, and returns null in that case. Callers must therefore handle a nullable
 * lambda.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.BrandInfo
import com.melvovan.mobile.product.home.models.data.FeaturedBrands

/** Composable singletons for FeaturedBrandsSection preview functions */
object `ComposableSingletons$FeaturedBrandsSectionKt` {
    /** Lambda to display a "View All" arrow icon */
    private val viewAllIcon: @Composable () -> Unit = {
        // Display right arrow icon with specified styling
        Icon(
            MelvovanIcons.Arrows.ArrowRight,
            "View All",
            Modifier.size(ICLTokens.dimensions.dimIconMd),
            MelvovanTheme.colors.textPrimary,
        )
    }

    /** Lambda to display a preview of the FeaturedBrandsSection */
    private val featuredBrandsPreview: @Composable () -> Unit = {
        // Create sample data for preview
        // Sample product card data for each brand
        val cardDataList =
            listOf(
                ProductCardV5Data(
                    id = "1",
                    saleTag = "15% OFF",
                    title = "Product 1",
                    imageUrl = "https://placehold.co/150",
                    rating = "4.5",
                    reviewCount = "123",
                    price = "\$10.99",
                    originalPrice = "\$12.99",
                    buttonText = "Add",
                ),
                ProductCardV5Data(
                    id = "2",
                    title = "Product 2",
                    imageUrl = "https://placehold.co/150",
                    rating = "4.5",
                    reviewCount = "123",
                    price = "\$10.99",
                    originalPrice = "\$12.99",
                    buttonText = "Add",
                ),
                ProductCardV5Data(
                    id = "3",
                    saleTag = "5% OFF",
                    title = "Product 3",
                    imageUrl = "https://placehold.co/150",
                    rating = "4.5",
                    reviewCount = "123",
                    price = "\$10.99",
                    originalPrice = "\$12.99",
                    buttonText = "Add",
                ),
            )

        // Sample brand data
        val brandList =
            listOf(
                BrandInfo(
                    logoUrl = "https://placehold.co/100x50",
                    imageUrl = "https://via.placeholder.com/300x180",
                    name = "Brand A",
                    description = "Delicious allergy-friendly candy.",
                    products = cardDataList,
                    viewAllId = "brandA_view_all",
                    backgroundColor = "#F4F0FF",
                    isFirst = true,
                ),
                BrandInfo(
                    logoUrl = "https://via.placeholder.com/100x50",
                    imageUrl = "https://via.placeholder.com/300x180",
                    name = "Brand B",
                    description = "Organic Goodness",
                    products = cardDataList,
                    viewAllId = "brandB_view_all",
                    backgroundColor = "#FFF3E2",
                    isFirst = false,
                ),
                BrandInfo(
                    logoUrl = "https://via.placeholder.com/100x50",
                    imageUrl = "https://via.placeholder.com/300x180",
                    name = "Brand C",
                    description = "Organic Goodness",
                    products = cardDataList,
                    viewAllId = "brandB_view_all",
                    backgroundColor = "#FFECEC",
                    isFirst = false,
                ),
                BrandInfo(
                    logoUrl = "https://via.placeholder.com/100x50",
                    imageUrl = "https://via.placeholder.com/300x180",
                    name = "Brand D",
                    description = "Organic Goodness",
                    products = cardDataList,
                    viewAllId = "brandB_view_all",
                    backgroundColor = "#FFF3E2",
                    isFirst = false,
                ),
                BrandInfo(
                    logoUrl = "https://via.placeholder.com/100x50",
                    imageUrl = "https://via.placeholder.com/300x180",
                    name = "Brand E",
                    description = "Organic Goodness",
                    products = cardDataList,
                    viewAllId = "brandB_view_all",
                    backgroundColor = "#F4EEE9",
                    isFirst = false,
                ),
            )

        // Create featured brands data model
        val brandsData = FeaturedBrands("Featured Brands", brandList)

        // Render the section with preview data; intents are ignored
        FeaturedBrandsSection(
            Modifier.fillMaxWidth(),
            ItemConfig.FeaturedBrandsConfig(brandsData),
            remember<(HomeIntent) -> Unit> { {} },
        )
    }

    /** Returns the first lambda for View All icon */
    fun `getLambda$861042052$product_release`(): (@Composable () -> Unit)? {
        // The try covers only the read of the stored property, so the catch branch runs only if
        // that read throws an Exception.
        try {
            // Returns the stored val itself, so every call hands back the same lambda instance
            // rather than a new one.
            return viewAllIcon
        } catch (e: Exception) {
            // The first argument spells the getter's own name with the dollar signs escaped, so
            // the string matches the function name literally, and "Product" is passed as the third
            // argument alongside the caught exception.
            HandleExceptionUtils.handleException("getLambda\$861042052\$product_release", e, "Product")
            // Null is the only failure signal the caller gets, because the exception is consumed
            // here and not rethrown.
            return null
        }
    }

    /** Returns the second lambda for FeaturedBrandsSection preview */
    fun `getLambda$1481895435$product_release`(): (@Composable () -> Unit)? {
        // Same guarded pattern as the icon getter, applied to the preview lambda that builds the
        // sample brand data and renders the section.
        try {
            // Hands back the single stored preview lambda. Its sample lists are only built when
            // the lambda is invoked, not when it is returned.
            return featuredBrandsPreview
        } catch (e: Exception) {
            // Reports the failure under this getter's escaped name with the "Product" tag, which
            // keeps it distinct from the icon getter's report.
            HandleExceptionUtils.handleException("getLambda\$1481895435\$product_release", e, "Product")
            // Returns null after reporting, so a caller that skips the null check will have
            // nothing to render for the preview.
            return null
        }
    }
}
