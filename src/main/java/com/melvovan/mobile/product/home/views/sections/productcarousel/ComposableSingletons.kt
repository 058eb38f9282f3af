/*
 * Holds nine composable lambdas for the product carousel sections. Each lambda is built once as a
 * private property of a singleton object and exposed through its own getter. Four lambdas draw a
 * header placeholder, four draw a list placeholder, and one draws a circular plus icon. Every
 * getter reads its property inside try/catch; on an exception it reports a tag under the "Product"
 * group to HandleExceptionUtils and returns null, so callers must accept a nullable lambda. The
 * ColumnScope lambdas need a Column receiver at the call site.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.ICLChipsSkeleton
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Plus
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R

// Shared skeleton and icon content used by the product carousel sections.
internal object ComposableSingletonsProductCarouselSectionKt {
    /**
     * Stacks the carousel header skeleton above the chips skeleton. The explicit arguments equal
     * Column's defaults of top arrangement and start alignment. The other three header properties
     * have the same body and differ only in which getter returns them.
     */
    private val productSectionHeaderSkeleton: @Composable ColumnScope.() -> Unit = {
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            ProductCarouselHeaderSkeleton()
            ICLChipsSkeleton()
        }
    }

    /**
     * Returned by `getLambda$_1028655773$product_release`.
     */
    private val productSectionV2HeaderSkeleton: @Composable ColumnScope.() -> Unit = {
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            ProductCarouselHeaderSkeleton()
            ICLChipsSkeleton()
        }
    }

    /**
     * Returned by `getLambda$1137086207$product_release`.
     */
    private val productSectionV2HeaderSkeletonAlt: @Composable ColumnScope.() -> Unit = {
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            ProductCarouselHeaderSkeleton()
            ICLChipsSkeleton()
        }
    }

    /**
     * Hands the whole list placeholder to ProductSkeletonListViews; the ColumnScope receiver is
     * not used in the body.
     */
    private val productSectionV2ListSkeleton: @Composable ColumnScope.() -> Unit = {
        ProductSkeletonListViews()
    }

    /**
     * Modifier order sets the geometry. The 10dp end padding sits outside the 32dp box, and the
     * white circle fills that box. The inner 6dp padding then leaves 32 − 2×6 = 20dp for the
     * glyph, which is tinted with the theme's primary text colour. The null content description
     * gives the icon no accessibility label.
     */
    private val plusIcon: @Composable () -> Unit = {
        Icon(
            MelvovanIcons.Editing.Plus,
            null,
            Modifier
                .padding(end = 10.dp)
                .size(32.dp)
                .background(
                    colorResource(R.color.ColorBgWhite),
                    CircleShape,
                )
                .padding(6.dp),
            MelvovanTheme.colors.textPrimary,
        )
    }

    /**
     * Same body as productSectionV2ListSkeleton, returned by
     * `getLambda$_1609203175$product_release`.
     */
    private val productSectionListSkeleton: @Composable ColumnScope.() -> Unit = {
        ProductSkeletonListViews()
    }

    /**
     * Returned by `getLambda$_1486143436$product_release`.
     */
    private val productSectionV2ListSkeletonAlt: @Composable ColumnScope.() -> Unit = {
        ProductSkeletonListViews()
    }

    /**
     * Returned by `getLambda$205639477$product_release`.
     */
    private val productSectionListSkeletonAlt: @Composable ColumnScope.() -> Unit = {
        ProductSkeletonListViews()
    }

    /**
     * Returned by `getLambda$2087505151$product_release`.
     */
    private val productSectionHeaderSkeletonAlt: @Composable ColumnScope.() -> Unit = {
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            ProductCarouselHeaderSkeleton()
            ICLChipsSkeleton()
        }
    }

    /**
     * The try block only reads a val that was set when the object was initialised, so the normal
     * path returns the same lambda instance on every call.
     */
    fun `getLambda$_1028655773$product_release`(): (@Composable ColumnScope.() -> Unit)? {
        return try {
            productSectionV2HeaderSkeleton
        } catch (e: Exception) {
            // The tag is the getter's name with a minus sign where the Kotlin identifier has an
            // underscore. Renaming the getter does not change the reported tag unless this string
            // is edited too.
            HandleExceptionUtils.handleException("getLambda\$-1028655773\$product_release", e, "Product")
            null
        }
    }

    fun `getLambda$1137086207$product_release`(): (@Composable ColumnScope.() -> Unit)? {
        return try {
            productSectionV2HeaderSkeletonAlt
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1137086207\$product_release", e, "Product")
            null
        }
    }

    /**
     * Returns the list placeholder, or null after reporting a failure.
     */
    fun `getLambda$1161732504$product_release`(): (@Composable ColumnScope.() -> Unit)? {
        return try {
            productSectionV2ListSkeleton
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1161732504\$product_release", e, "Product")
            null
        }
    }

    /**
     * This is the only getter whose lambda has no ColumnScope receiver, so the plus icon fits any
     * composable slot.
     */
    fun `getLambda$1482715818$product_release`(): (@Composable () -> Unit)? {
        return try {
            plusIcon
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1482715818\$product_release", e, "Product")
            null
        }
    }

    fun `getLambda$_1609203175$product_release`(): (@Composable ColumnScope.() -> Unit)? {
        return try {
            productSectionListSkeleton
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1609203175\$product_release", e, "Product")
            null
        }
    }

    fun `getLambda$2087505151$product_release`(): (@Composable ColumnScope.() -> Unit)? {
        return try {
            productSectionHeaderSkeletonAlt
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$2087505151\$product_release", e, "Product")
            null
        }
    }

    fun `getLambda$205639477$product_release`(): (@Composable ColumnScope.() -> Unit)? {
        return try {
            productSectionListSkeletonAlt
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$205639477\$product_release", e, "Product")
            null
        }
    }

    /**
     * Returns the header placeholder; callers that get null render nothing in its place.
     */
    fun `getLambda$_437053981$product_release`(): (@Composable ColumnScope.() -> Unit)? {
        return try {
            productSectionHeaderSkeleton
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-437053981\$product_release", e, "Product")
            null
        }
    }

    /**
     * Follows the same read, report and return-null pattern as the other getters, under its own
     * tag.
     */
    fun `getLambda$_1486143436$product_release`(): (@Composable ColumnScope.() -> Unit)? {
        return try {
            productSectionV2ListSkeletonAlt
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1486143436\$product_release", e, "Product")
            null
        }
    }
}
