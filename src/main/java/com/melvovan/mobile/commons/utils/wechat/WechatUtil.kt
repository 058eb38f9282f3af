/*
 * Connects checkout to the WeChat SDK for payment. handleWechat fetches a query string for a
 * prepay ID from the checkout server, gerPayReq parses it into a PayReq, and the WXAPI sends that
 * request to the WeChat app. isSupported checks the installed app, and remindUserInstallWechat
 * uses it to warn the user.
 */
package com.melvovan.mobile.commons.utils.wechat

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.RetrofitUtils
import com.newrelic.agent.android.NewRelic
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

object WechatUtil {
  fun isValidWeChatPrepaidId(prepayId: String?): Boolean {
    try {
        // Only presence and length are checked: null, "" and "ab" give false, while "abc" gives
        // true.
        return prepayId != null && prepayId.length > 2
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isValidWeChatPrepaidId", e, "Commons")
    }

      return false
  }

  fun getPrepayIdFromURL(redirectURL: String?): String? {
    try {
        if (redirectURL == null) {
            // Null input yields "", not null; null is returned only if an exception escapes the
            // inner try.
            return ""
        }

        // The input is a bare query string, so a base URL and "?" are prepended for Uri to parse;
        // "appid=a&prepayid=wx1" yields "wx1", and a missing key yields "".
        val randomURL = "https://www.storefront.example/?$redirectURL"
        var returnValue: String?

        try {
            returnValue = Uri.parse(randomURL).getQueryParameter("prepayid")
            if (returnValue == null) {
                returnValue = ""
            }
        } catch (e: Exception) {
            NewRelic.recordHandledException(e)
            returnValue = ""
        }

        return returnValue
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPrepayIdFromURL", e, "Commons")
    }

      return null
  }

  /**
   * Keys absent from the query string leave their PayReq fields null; if parsing throws, NewRelic
   * records it and the partly filled request is still returned.
   */
  fun gerPayReq(context: Context?, result: String?, orderNo: String?): PayReq? {
    try {
        val request = PayReq()
        val returnURL = "http://www.storefront.example/?$result"

        try {
            val uri = Uri.parse(returnURL)

            request.appId = uri.getQueryParameter("appid")
            request.partnerId = uri.getQueryParameter("partnerid")
            request.prepayId = uri.getQueryParameter("prepayid")
            request.nonceStr = uri.getQueryParameter("noncestr")
            request.timeStamp = uri.getQueryParameter("timestamp")
            request.packageValue = uri.getQueryParameter("package")
            request.sign = uri.getQueryParameter("sign")
            request.extData = orderNo
        } catch (e: Exception) {
            NewRelic.recordHandledException(e)
        }

        return request
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("gerPayReq", e, "Commons")
    }

      return null
  }

  /**
   * True means only that the lookup was enqueued, not that payment began; a null or empty prepay
   * ID, or a null context, returns false with no network call.
   */
  fun handleWechat(context: Context?, prepayId: String?, orderNo: String?, orderTotal: String?): Boolean {
    if (!prepayId.isNullOrEmpty() && context != null) {
        // The checkout domain plus "/" lets the interface's relative path resolve under it; the
        // OkHttpClient comes from Koin's global context, which must already be started.
        val wxCheckoutBean = RetrofitUtils.getApi(WxCheckoutApiInterface::class.java, PreferenceManager.getInstance().getCheckoutWebDomain() + "/", GlobalContext.get().get<OkHttpClient>())
            .getWxCheckoutBean(prepayId)

        wxCheckoutBean?.enqueue(object : Callback<WxCheckoutBean> {
            override fun onResponse(call: Call<WxCheckoutBean>, response: Response<WxCheckoutBean>) {
                try {
                    // Other HTTP results are dropped without notice.
                    if (response.isSuccessful && response.body() != null) {
                        val api = WXAPIFactory.createWXAPI(context, WeChatLoginConstants.WECHAT_APP_ID)
                        Timber.i("WechatUtil: %s", response.body()?.watchQuery)
                        val payReq = gerPayReq(context, response.body()?.watchQuery, orderNo)
                        api.sendReq(payReq as BaseReq?)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onResponse", e, "Commons")
                }
            }

            // Failures are only logged; the caller never learns of them.
            override fun onFailure(call: Call<WxCheckoutBean>, t: Throwable) {
                try {
                    Timber.i("WechatUtil: %s", "pay failure")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onFailure", e, "Commons")
                }
            }
        })

        return true
    } else {
        return false
    }
  }

  /**
   * Returns false when WeChat is missing, its API level is below the payment minimum, or the SDK
   * throws.
   */
  fun isSupported(context: Context?): Boolean {
    try {
        val mWxApi = WXAPIFactory.createWXAPI(context, WeChatLoginConstants.WECHAT_APP_ID)
        // lowest WeChat API level accepted for payment
        return mWxApi.isWXAppInstalled() && mWxApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSupported", e, "Commons")
    }

      return false
  }

  fun remindUserInstallWechat(jsonObject: JSONObject, context: Context) {
    try {
        // optInt defaults to -1, so a missing paymentType never shows the toast; only the value 3
        // with unsupported WeChat does.
        if (jsonObject.optJSONObject("paymMethod") != null) {
            var JPaymMethodPayment: JSONObject? = jsonObject.optJSONObject("paymMethod")
            var paymentType = -1
            if (JPaymMethodPayment != null) {
                paymentType = JPaymMethodPayment.optInt("paymentType", -1)
            }

            if (paymentType == 3 && !isSupported(context)) {
                Toast.makeText(context, context.getString(R.string.ids_err_install_wechat), Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("remindUserInstallWechat", e, "Commons")
    }
  }
}
