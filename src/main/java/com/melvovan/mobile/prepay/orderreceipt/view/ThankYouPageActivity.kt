/*
 * Hosts the order thank-you page as a checkout activity. onCreate places a ThankYouPageFragment
 * built from the launching intent's extras, then replaces the action bar with a custom layout.
 * That layout holds a search header that opens the search view, a done button that returns to the
 * shop and finishes, and a share button that forwards its click to share_button. The bar is
 * painted in the header colour with no elevation.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.ActionBar

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.setupTopBar
import com.melvovan.mobile.commons.extentions.anko.backgroundColor
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.view.within.SearchWithinView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.service.ProductService

import org.koin.core.context.GlobalContext

class ThankYouPageActivity : CheckoutActivity() {

    override fun isIntermediaryAddToCart() = true

    /**
     * Returning false keeps the options menu from being shown, so the custom bar provides the page
     * actions.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            return false
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", th, "Checkout")
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The fragment receives the intent extras unchanged as its arguments.
            val fragment = ThankYouPageFragment().apply {
                arguments = intent.extras
            }
            openFragment(fragment)
            // The title passed here is ignored; the call is made to build the custom action bar.
            setToolBarTitle("")
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("onCreate", th, "Checkout")
        }
    }

    /**
     * Ignores title and inflates actionbar_thank_you_page into the support action bar. When there
     * is no support action bar, the bar contents are skipped, and the colour steps below use safe
     * calls as well.
     */
    override fun setToolBarTitle(title: String) {
        try {
            supportActionBar?.let {
                val customToolbarLayoutParams: ActionBar.LayoutParams =
                    ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT,
                        Gravity.START
                    )
                // Falls back to the toolbar's context when the action bar has no themed context;
                // toolBar must then be non-null.
                val customToolbarView: View =
                    LayoutInflater.from(it.themedContext ?: toolBar!!.context)
                        .inflate(R.layout.actionbar_thank_you_page, null)
                // The search header is optional in the layout. When it is present, it gets the
                // shared top-bar setup, and one click handler is set on both the text box and the
                // whole header.
                customToolbarView.findViewById<RelativeLayout?>(R.id.header_search_v3)?.let { v ->
                    setupTopBar(v)
                    val onClickListener = View.OnClickListener {
                        try {
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SEARCH_CLICK).build()
                            )
                            showSearchView()
                        } catch (th: Exception) {
                            HandleExceptionUtils.handleException("setToolBarTitle\$lambda\$0\$0", th, "Checkout")
                        }
                    }
                    v.findViewById<View>(com.melvovan.mobile.app.R.id.search_txtbox).setOnClickListener(onClickListener)
                    // Stores the header's SearchWithinView in searchWithinView for later use by
                    // the search view.
                    searchWithinView = v.findViewById<SearchWithinView>(com.melvovan.mobile.app.R.id.searchWithinView)
                    v.setOnClickListener(onClickListener)
                }
                it.setCustomView(customToolbarView, customToolbarLayoutParams)
                // setDisplayOptions with a single flag replaces all other display options, so only
                // the custom view is shown.
                it.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                // These buttons are looked up only after setCustomView has attached the custom
                // layout, so findViewById can reach them.
                findViewById<View?>(R.id.done)?.setOnClickListener {
                    try {
                        // Starts the shop screen taken from the ProductService in Koin's global
                        // context, logs a done button click with the thank-you page location, and
                        // then finishes.
                        startActivity(
                            GlobalContext.get()
                                .get<ProductService>().getShopActivityIntent(this)
                        )
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(
                                Bundle().also {
                                    it.putString(
                                        "interaction_type",
                                        "done"
                                    )
                                    it.putString("location_detail", "thank you page")
                                }
                            ).build()
                        )
                        finish()
                    } catch (th: Exception) {
                        HandleExceptionUtils.handleException("setToolBarTitle\$lambda\$0\$1", th, "Checkout")
                    }
                }

                findViewById<View?>(R.id.action_bar_share_button)?.setOnClickListener {
                    try {
                        // findViewById is non-null typed here, so a missing share_button throws,
                        // and the exception is only logged.
                        findViewById<View>(R.id.share_button).performClick()
                    } catch (th: Exception) {
                        HandleExceptionUtils.handleException("setToolBarTitle\$lambda\$0\$2", th, "Checkout")
                    }
                }
            }

            // upArrow holds a colour resource, not an icon; the same colour fills both the bar and
            // the custom view.
            val upArrow: Int = R.color.HeaderColorPrimary
            val color: Int = getColor(upArrow)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
            // Zero elevation removes the bar's shadow.
            supportActionBar?.elevation = 0f
            supportActionBar?.customView?.backgroundColor = color
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("setToolBarTitle", th, "Checkout")
        }
    }
}
