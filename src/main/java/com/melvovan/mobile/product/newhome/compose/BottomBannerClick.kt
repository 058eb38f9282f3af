/*
 * Handles a tap on the bottom banner: it opens an information web page when the host activity
 * supports it, then records the click through three separate analytics calls. Everything runs
 * inside one try block, so a failure at any step skips the steps after it and goes to the shared
 * exception handler instead of the caller.
 */
package com.melvovan.mobile.product.newhome.compose

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.track.trackBannerClick

/**
 * Opens the about page from the bottom banner and tracks the click.
 */
internal class BottomBannerClick(private val context: Context) : Function0<Unit> {
  public override operator fun invoke() {
    try {
      val activity = context.getActivity()
      // Only a BaseToolBarActivity can launch the web view; any other host skips navigation but
      // still logs the click.
      if (activity is BaseToolBarActivity) {
        activity.launchWebview(context.getString(R.string.ids_lbl_information), Paths.getAboutMelvoVanWebviewUrl())
      }
      AnalyticsUtil.getInstance().logEventExcludeFA(
        AnalyticsEvent.Builder()
        .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
        .withBundle(AnalyticsBundleFactory.getBottomBannerClickParams(context))
        .build()
      )
      // The same label is passed for both promotion fields.
      logSimpleEvent(
        type = AnalyticsEvent.EventType.E_SELECT_PROMOTION,
        bundle = AnalyticsBundleFactory.getPromotionBannerEvent("lower welcome banner","lower welcome banner")
      )
      trackBannerClick(
        "home",
        "bottom_single_banner",
        "click",
        "https://www.store.example/info/about",
        "1",
        "https://www.store.example/info/about"
      )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
    }
  }
}
