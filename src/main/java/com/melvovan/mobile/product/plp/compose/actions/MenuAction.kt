/*
 * Opens the share dialog for a product list or a blog search and reports share analytics around
 * it. sharePlp derives a content type and a location label from the data source's class and its
 * share link, logs an open-share event with them and, when a link exists, asks the Koin-provided
 * MyAccountService to show the dialog with the same labels. shareBlog does the same with fixed
 * blog labels and a search URL. In both, the dialog callbacks report view, close and share events
 * to MelvovanTrackingManger, and exceptions go to HandleExceptionUtils instead of the caller.
 */
package com.melvovan.mobile.product.plp.compose.actions

import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.datasource.BrandCategoryDataSource
import com.melvovan.mobile.product.plp.compose.datasource.DataSource
import com.melvovan.mobile.product.plp.compose.datasource.DealsDataSource
import com.melvovan.mobile.product.plp.compose.datasource.SearchProductDataSource
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

fun Fragment.sharePlp(dataSource: DataSource?) {
  try {
    // If the fragment's activity is not a BaseToolBarActivity, nothing is logged or shown.
    if (this.activity is BaseToolBarActivity) {
      (this.activity as BaseToolBarActivity).let {
        val sharePath = dataSource?.getShareLink()
        var dataType: String
        var locationDetail: String
        // Branches are checked in order, the first match wins, and every link test ignores case.
        // The trial-pricing and autoship-save tests apply to any data source, so a
        // BrandCategoryDataSource whose link contains "/trial-pricing" is labelled offers, not
        // brand. A null data source gives a null link, every test is false, and the else branch
        // labels it product category.
        if ((dataSource is DealsDataSource && sharePath?.contains(
            "/specials",
            true
          ) == true) ||
          sharePath?.contains("/trial-pricing", true) == true ||
          sharePath?.contains("cl/autoship-save", true) == true
        ) {
          dataType = "offers"
          locationDetail = "offers plp global navigation"
        } else if (dataSource is BrandCategoryDataSource) {
          dataType = "brand"
          locationDetail = "plp global navigation"
        } else if (dataSource is SearchProductDataSource) {
          dataType = "search result"
          locationDetail = "search global navigation"
        } else if (sharePath?.contains(".com/hs/", true) == true) {
          dataType = "specialty store"
          locationDetail = "hs plp global navigation"
        } else {
          dataType = "product category"
          locationDetail = "plp global navigation"
        }

        val bundle = Bundle()
        bundle.putString("content_type", dataType)
        bundle.putString("location_detail", locationDetail)
        // The event is logged before the null check below, so it is sent even when there is no
        // link and no dialog appears.
        AnalyticsUtil.getInstance().logEvent(
          AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
            .withBundle(bundle)
            .build()
        )

        // Koin throws here if no MyAccountService is registered, and the outer catch reports it.
        if (sharePath != null) {
          val myAccountService: MyAccountService = GlobalContext.get().get()
          // Each callback catches its own exceptions under its own tag, so a tracking failure in
          // one is reported separately and does not reach the code that invokes the callback.
          myAccountService.showRewardsEducationWithFullParam(
            it,
            it.getString(R.string.ids_txt_share_product_list),
            sharePath,
            true,
            false,
            locationDetail,
            dataType,
            shareDialogShowCallBack = {
              try {
                MelvovanTrackingManger.trackViewPopupForShareEvent(
                  locationDetail
                )
              } catch (e: Exception) {
                HandleExceptionUtils.handleException("sharePlp\$lambda\$0\$1", e, "Product")
              }
            },
            closeShareBtnClickCallBack = {
              try {
                MelvovanTrackingManger.trackClosePopupForShareEvent()
              } catch (e: Exception) {
                HandleExceptionUtils.handleException("sharePlp\$lambda\$0\$2", e, "Product")
              }
            },
            shareRewardsBtnClickCallBack = {
              try {
                MelvovanTrackingManger.trackExecuteShareEvent()
              } catch (e: Exception) {
                HandleExceptionUtils.handleException("sharePlp\$lambda\$0\$3", e, "Product")
              }
            }
          )
        }
      }
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("sharePlp", e, "Product")
  }
}

/**
 * Builds a blog search link, for example keyword "zinc" and sortBy 2 give
 * "/blog/search?kw=zinc&sortBy=2". The keyword is URL-encoded.
 */
fun Fragment.shareBlog(keyword: String, sortBy: Int) = try {
  val bundle = Bundle()
  bundle.putString("content_type", "blog list")
  bundle.putString("location_detail", "blog list global navigation")
  AnalyticsUtil.getInstance().logEvent(
    AnalyticsEvent.Builder()
      .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
      .withBundle(bundle)
      .build()
  )

  // Unlike sharePlp, no activity type check is made; the activity and the description string are
  // passed as they are, so both are null when the fragment is detached.
  val myAccountService: MyAccountService = GlobalContext.get().get()
  myAccountService.showRewardsEducationWithFullParam(
    activity,
    this.activity?.getString(R.string.ids_txt_blog_share_desc),
    Paths.getMobileWebUrl() + "/blog/search?kw=${Uri.encode(keyword)}&sortBy=$sortBy",
    true,
    false,
    "blog list global navigation",
    "blog list",
    shareDialogShowCallBack = {
      try {
        MelvovanTrackingManger.trackViewPopupForShareEvent(
          "blog list global navigation"
        )
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("shareBlog\$lambda\$1", e, "Product")
      }
    },
    closeShareBtnClickCallBack = {
      try {
        MelvovanTrackingManger.trackClosePopupForShareEvent()
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("shareBlog\$lambda\$2", e, "Product")
      }
    },
    shareRewardsBtnClickCallBack = {
      try {
        MelvovanTrackingManger.trackExecuteShareEvent()
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("shareBlog\$lambda\$3", e, "Product")
      }
    }
  )
} catch (e: Exception) {
  HandleExceptionUtils.handleException("shareBlog", e, "Product")
}
