/*
 * Hosts the order detail fragment in a toolbar activity, passes it the launch extras, and logs a
 * screen view when the activity is created. The share menu item and the result of request code 69
 * are both forwarded to the same fragment instance. onCreate must run before either of these,
 * because it sets the fragment fields they read. The companion's newIntent picks this activity or
 * the legacy OrderDetailActivity according to a feature flag, and tags the intent with where the
 * launch came from.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.Builder
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isOrderDetailsNewUIEnabled
import com.melvovan.mobile.commons.utils.legacy.setNavIconFromTheme
import com.melvovan.activities.myaccount.OrderDetailActivity
import com.melvovan.mobile.myaccount.account.MyAccountActivity
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailFragmentKT

/**
 * The Class OrderDetailActivityKT.
 *
 * This class hosts the Order detail fragment.
 *
 * Extends {@link BaseToolBarActivity}
 *
 * @see {@link BaseToolBarActivity}
 */
class OrderDetailActivityKT : BaseToolBarActivity() {


    /**
     * Set once in onCreate; onActivityResult reads it to refresh the shown order.
     */
    private var orderDetailFragment: Fragment? = null
    /**
     * Same object as orderDetailFragment, seen through its MenuActionView interface, so the share
     * menu item can call into it.
     */
    private var mShare: MenuActionView? = null

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        val supportActionBar = supportActionBar
        // The action bar may be null, so the up arrow is enabled only when one exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        getToolBar().setNavIconFromTheme()
        getToolBar().setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(v:View){
                onBackPressed()
            }
        })

        orderDetailFragment = OrderDetailFragmentKT()
        orderDetailFragment?.let {
            // The fragment gets the launching intent's extras unchanged, including EXTRA_FROM.
            it.arguments = intent.extras
            openFragment(it, TAG)
        }


        // A non-safe cast, so whatever fragment is created above must implement MenuActionView.
        mShare = orderDetailFragment as MenuActionView
        AnalyticsUtil.getInstance().logEvent(Builder()
                .asType(EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getOrderDetailEventParams())
                .build())
    }

    override fun onCreateOptionsMenu(menu:Menu):Boolean {
        super.onCreateOptionsMenu(menu)
        if (getSearchBoxEditText() != null) {
            getSearchBoxEditText().setText("")
        }
        // The item is null when the inflated menu has no action_share entry, and then no share
        // listener is attached.
        val shareItem:MenuItem? = menu.findItem(R.id.action_share)
        if (shareItem != null) {
            shareItem.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener{
                override fun onMenuItemClick(item:MenuItem):Boolean{
                    AnalyticsUtil.getInstance().logEvent(Builder()
                            .asType(EventType.E_ORDERDETAIL_SHARE)
                            .build())
                    // Logs the share event first, then lets the fragment handle the share.
                    mShare?.onShareClick()
                    return true
                }
            })?.setVisible(true)
        }
        // Returning true lets the menu be shown.
        return true
    }

    public override fun onLoginCancel(){
        // When this activity is the task root, finishing it would end the task, so
        // MyAccountActivity is started first.
        if (isTaskRoot) {
            val i = Intent(this, MyAccountActivity::class.java)
            startActivity(i)
        }
        finish()
    }

    public override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 69 with RESULT_OK triggers a reload; any other result is ignored.
        if (requestCode == 69 && resultCode == RESULT_OK) {
            // A safe cast, so nothing is reloaded if the hosted fragment is not an
            // OrderDetailFragmentKT.
            val detailFragment = orderDetailFragment as? OrderDetailFragmentKT
            if (detailFragment != null) {
                detailFragment.getOrderDetail()
            }
        }
    }

    companion object {

        /** The Constant tag. */
        const val TAG = "order_detail"

        /** The Constant EXTRA_FROM. */
        const val EXTRA_FROM:String = "EXTRA_FROM"

        /** The Constant FROM_DEEPLINK. */
        const val FROM_DEEPLINK:String = "FROM_DEEPLINK"

        /** The Constant FROM_RECENT. */
        const val FROM_RECENT:String = "FROM_RECENT"

        /** The Constant FROM_PUSH. */
        const val FROM_PUSH:String = "FROM_PUSH"

        /** The Constant FROM_ORDER_HISTORY. */
        const val FROM_ORDER_HISTORY:String = "FROM_ORDER_HISTORY"

        /** The Constant FROM_RMA. */
        const val FROM_RMA:String = "FROM_RMA"

        /** The Constant FROM_CHECKOUT. */
        const val FROM_CHECKOUT:String = "FROM_WEB_CHECKOUT"

        /** The Constant FROM_PDP. */
        const val FROM_PDP:String = "FROM_PDP"

        /** The Constant FROM_THANK_YOU. */
        const val FROM_THANK_YOU:String = "FROM_THANK_YOU"

        const val FROM_ALIPAY = "FROM_ALIPAY"

        const val FROM_MESSAGE = "FROM_MESSAGE"

        /**
         * FROM_CHECKOUT, FROM_WEB_PAYMENT and FROM_WEB_CHECKOUT all hold the same string, so a
         * receiver reading EXTRA_FROM cannot tell them apart.
         */
        const val FROM_WEB_PAYMENT = "FROM_WEB_CHECKOUT"

        const val FROM_WEB_CHECKOUT = "FROM_WEB_CHECKOUT"

        /** The Constant FROM_WEB. */
        const val FROM_WEB:String = "FROM_WEB"

        // Launch Order detail screen
        fun newIntent(context:Context?, from:String):Intent {
            // A logged-out user only triggers the login-landing analytics event here; the intent
            // is still built and returned.
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(Builder()
                        .asType(EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_orderdetail"))
                        .build())
            }

            // Despite its name, this holds an activity class: the new UI flag picks this Kotlin
            // activity, otherwise the legacy OrderDetailActivity.
            val fragment = if (isOrderDetailsNewUIEnabled()) {
                OrderDetailActivityKT::class.java
            }else{
                OrderDetailActivity::class.java
            }
            val intent = Intent(context, fragment)
            // Both target activities receive the origin under EXTRA_FROM, normally one of the
            // FROM_ constants above.
            intent.putExtra(EXTRA_FROM, from)
            return intent
        }
    }
}
