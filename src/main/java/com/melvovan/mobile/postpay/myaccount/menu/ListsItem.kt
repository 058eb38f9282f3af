/*
 * Handles a tap on the account menu's list entry: it picks one of two list screens by a feature
 * check, logs analytics events, then starts the screen through LoginUtil.launchSecureActivity with
 * a slide-in animation.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidWishListUMEEnable
import com.melvovan.mobile.content.mylist.view.MyListActivity
import com.melvovan.mobile.product.wishlist.view.ListActivity

class ListsItem(context: Context, val fragment: Fragment) : MenuItem(context) {

    override fun onItemClick() {

      // MyListActivity is chosen when the feature check returns true and ListActivity otherwise;
      // either intent then takes the same launch path below.
      val intent = if (isAndroidWishListUMEEnable()) {
          Intent(context, MyListActivity::class.java)
       } else {
           Intent(context, ListActivity::class.java)
      }

      // A logged-out user also gets a login-landing event tagged "s_wishlist" before the
      // menu-click event, so one tap logs two events.
      if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(
                        AnalyticsBundleFactory.getRedirectToLoginPage(
                            "s_wishlist"
                        )
                    ).build()
            )
        }

        // This menu-click event is logged on every tap, whatever the login state.
        AnalyticsUtil.getInstance().logEvent(
          AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
            .withBundle(
              AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage(
                "mylist"
              )
            ).build()
        )

      // The cast lets a null activity through when the fragment is detached; the safe call below
      // then skips the transition.
      LoginUtil.launchSecureActivity(fragment.activity as Activity?, intent)
      fragment.activity?.apply {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
      }
    }

    override val titleRes: Int get() = R.string.my_list

    override val iconRes: Int get() = R.drawable.ic_menu_list
    }
