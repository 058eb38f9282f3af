package com.melvovan.mobile.prepay.checkout.expresspaypal.view

import androidx.compose.runtime.Composable

import com.melvovan.mobile.prepay.checkout.orderreview.view.GeneralTOC

// Composable content that shows the general terms and conditions.
internal val generalTocContent: @Composable () -> Unit = { GeneralTOC() }
