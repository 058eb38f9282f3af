/*
 * Hosts the order detail screen: it creates OrderDetailFragmentKT, passes the launching intent's
 * extras to it as arguments, and treats that fragment as the share handler for the toolbar menu.
 * onResume updates the cart badge from the ICartViewModel resolved through Koin. The share menu
 * item logs an analytics event and then delegates to the fragment. newIntent builds the launch
 * intent and logs a login-landing event when no user is signed in. Every lifecycle method passes
 * exceptions to HandleExceptionUtils instead of crashing.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.ICartViewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

class OrderDetailActivityKT : BaseToolBarActivity() {

  /**
   * Holds the EXTRA_FROM value read from the launching intent in onCreate.
   */
  private var mFrom: String? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)
      setToolBarTitle(getString(R.string.ids_header_title_od))
      // The fragment receives the whole extras bundle, EXTRA_FROM included, as its arguments.
      orderDetailFragment = OrderDetailFragmentKT().apply {
        val extras = intent.extras
        mFrom = extras?.getString(EXTRA_FROM)
        arguments = extras
      }
      openFragment(orderDetailFragment!!, TAG)
      // The fragment must implement MenuActionView; otherwise the cast throws after the fragment
      // has already been opened, and the error is handled without setting mShare.
      mShare = orderDetailFragment as MenuActionView
      AnalyticsUtil.getInstance()
        .logEvent(
          AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
            .withBundle(AnalyticsBundleFactory.getOrderDetailEventParams())
            .build(),
        )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
    }
  }

  override fun onResume() {
    try {
      super.onResume()
      try {
        // Each resume fetches the cart count again, so the badge reflects changes made on other
        // screens.
        GlobalContext.get().get<ICartViewModel>()
          .getCartCount { integer ->
            if (integer != null) {
              try {
                setCartCount(
                  integer.toInt().toString(),
                  false,
                )
              } catch (e: Exception) {
                HandleExceptionUtils.handleException("onResume\$lambda\$0", e, "MyAccount")
              }
            }
          }
      } catch (throwable: Throwable) {
        Timber.d("Update Cart Count Failure")
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onResume", e, "MyAccount")
    }
  }

  private var mShare: MenuActionView? = null

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    return try {
      super.onCreateOptionsMenu(menu)
      // If the menu has no share item, the listener and visibility are skipped and the menu is
      // still shown.
      menu.findItem(R.id.action_share)
        ?.setOnMenuItemClickListener {
          try {
            sendEvent()
            // The analytics event is sent before delegating, so it is logged even if mShare was
            // never set.
            mShare?.onShareClick()
            true
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0", e, "MyAccount")
            false
          }
        }
        ?.isVisible = true
      true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "MyAccount")
      false
    }
  }

  private var orderDetailFragment: Fragment? = null
  override fun sendEvent() {
    try {
      val bundle = Bundle()
      bundle.putString("content_type", "order")
      bundle.putString("location_detail", "order global navigation")
      AnalyticsUtil.getInstance()
        .logEvent(
          AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
            .withBundle(bundle)
            .build(),
        )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("sendEvent", e, "MyAccount")
    }
  }

  override fun onLoginCancel() {
    try {
      // When this activity is the only one in its task, the account screen is started first, so
      // finishing does not leave the task empty.
      if (isTaskRoot) {
        startActivity(
          GlobalContext.get().get<MyAccountService>()
            .provideMyAccountActivityIntent(this),
        )
      }
      finish()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onLoginCancel", e, "MyAccount")
    }
  }

  override fun enableNoSearchBarHeader(): Boolean {
    return true
  }

  companion object {
    @JvmStatic
    fun newIntent(context: Context?, from: String?): Intent? {
      return try {
        // The login-landing event is only logged here; the intent is still built and returned for
        // signed-out users.
        if (!MelvoVanAccountManager.isLoggedIn()) {
          AnalyticsUtil.getInstance()
            .logEvent(
              AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                .withBundle(
                  AnalyticsBundleFactory.getRedirectToLoginPage("s_orderdetail"),
                )
                .build(),
            )
        }
        val intent = Intent(context, OrderDetailActivityKT::class.java)
        intent.putExtra(EXTRA_FROM, from)
        intent
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("newIntent", e, "MyAccount")
        // Callers get null if building the intent fails and must check for it before starting.
        null
      }
    }

    const val EXTRA_FROM = "EXTRA_FROM"
    const val TAG = "order_detail"
  }
}
