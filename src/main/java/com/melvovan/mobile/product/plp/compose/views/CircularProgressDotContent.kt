package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Loading indicator centred in the space it is given, shown while a request is running.
 */
@Composable
fun CircularProgressDotContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .tag("loading"),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = iclColors.primary)
    }
}
