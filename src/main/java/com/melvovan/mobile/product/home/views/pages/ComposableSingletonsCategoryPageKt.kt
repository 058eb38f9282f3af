package com.melvovan.mobile.product.home.views.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.home.views.BottomSpacer

// Trailing spacer item at the end of the category page list.
internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit =
    {
        BottomSpacer(true)
    }
