/*
 * A bottom-sheet drawer showing a Prop 65 warning. The title is taken from the "title" argument,
 * then from a string resource, and is empty while there is no context. Its child fragment receives
 * the drawer's "productName" and "pro65Message" arguments under the keys "name" and "warning".
 * onCreate applies a non-floating bottom-sheet style.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

class BuyNowProp65WarningDrawer : BuyNowToolTipContainerDrawer() {

    private val titleDelegate = lazy {
        try {
            arguments?.getString("title") ?: context?.getString(R.string.ids_lbl_prop65_consumer_title) ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("title_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    private val locationDelegate = lazy {
        "prop65 warning"
    }

    override val title: String? get() = try { titleDelegate.value } catch (e: Exception) { HandleExceptionUtils.handleException("getTitle", e, "Checkout"); null }

    override fun onCreate(savedInstanceState: Bundle?) = try {
            super.onCreate(savedInstanceState)
            // setStyle affects the dialog only when called before the dialog is created, which is
            // why it is set in onCreate.
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreate", e, "Checkout")  }

    override val location: String? get() = try { locationDelegate.value } catch (e: Exception) { HandleExceptionUtils.handleException("getLocation", e, "Checkout"); null }

    override fun createChildFragment(): Fragment? = try {
        BuyNowProp65WarningFragment().apply {
            arguments = Bundle().apply {
                // Absent drawer arguments are passed on as null strings rather than skipped.
                putString("name", this@BuyNowProp65WarningDrawer.arguments?.getString("productName"))
                putString("warning", this@BuyNowProp65WarningDrawer.arguments?.getString("pro65Message"))
            }
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("createChildFragment", e, "Checkout"); null }

}
