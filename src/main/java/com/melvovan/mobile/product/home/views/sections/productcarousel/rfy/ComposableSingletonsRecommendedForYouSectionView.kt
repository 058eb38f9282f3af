/*
 * Four column-scoped composable lambdas make up pieces of the Recommended For You section: a
 * header skeleton, a product list skeleton, a fixed spacer and an AI-generated disclaimer line.
 * Each has a ColumnScope receiver, so it can only be invoked inside a Column or another
 * ColumnScope. Each is an object val, so it is created once and the same lambda instance is reused
 * on every recomposition.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductCarouselHeaderSkeleton
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductSkeletonListViews

/**
 * Section content lambdas for the Recommended For You section.
 */
internal object ComposableSingletonsRecommendedForYouSectionViewKt {
    /**
     * The nested Column gives the header skeleton its own top-aligned, start-aligned layout inside
     * the caller's column.
     */
    internal val headerSkeleton: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProductCarouselHeaderSkeleton()
        }
    }

    /**
     * Unlike headerSkeleton, there is no wrapper, so the list skeleton lays out directly in the
     * caller's column.
     */
    internal val productListSkeleton: @Composable ColumnScope.() -> Unit = {
        ProductSkeletonListViews()
    }

    internal val sectionSpacer: @Composable ColumnScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * The two padding calls stack, giving 16 dp left and right, 12 dp top and 16 dp bottom. The
     * test tag lets UI tests locate this text.
     */
    internal val aiDisclaimer: @Composable ColumnScope.() -> Unit = {
        ICLText(
            text = stringResource(R.string.ids_cata_ai_generated_disclaimer),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 12.dp,
                    bottom = 16.dp,
                )
                .testTag("rfySection_aiDisclaimer"),
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 12.sp,
                lineHeight = 16.sp,
            ),
        )
    }
}
