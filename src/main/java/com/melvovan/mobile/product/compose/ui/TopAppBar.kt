package com.melvovan.mobile.product.compose.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.R

/**
 * The Modifier.id tag and the "header_back" description are fixed strings that lookups by id or
 * description depend on; renaming either breaks those lookups.
 */
internal val topBarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_top_bar_arrow),
        contentDescription = "header_back",
        modifier = Modifier.id("iCLTopBarArrow"),
        tint = Color.White,
    )
}

// Top app bar with default arguments and a no-op back action
internal val topAppBarDefaultContent: @Composable () -> Unit = {
    TopAppBar {}
}
