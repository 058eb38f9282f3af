package com.garvatro.components.rememberme.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garvatro.components.rememberme.R

/**
 * Composable lambdas used by InfoDialogView
 */
public object ComposableSingletonsInfoDialogView {
    /**
     * Composable lambda that renders the CKO logo item
     */
    internal val logoLambda: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.cko_logo),
            contentDescription = null
        )
    }
}
