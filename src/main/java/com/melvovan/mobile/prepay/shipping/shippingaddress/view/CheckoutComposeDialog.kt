/*
 * Base dialog whose layout holds a ComposeView; once the view exists, the view with id
 * content_view is filled with the subclass's Content composable.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.melvovan.mobile.prepay.R

abstract class CheckoutComposeDialog : CheckoutBaseDialog() {
    override fun getLayout(): Int = R.layout.checkout_compose_dialog
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById expects the layout to contain a ComposeView with this id.
        val contentView = view.findViewById<ComposeView>(R.id.content_view)
        contentView.setContent { this.Content() }
    }
    @Composable
    abstract fun Content()
}
