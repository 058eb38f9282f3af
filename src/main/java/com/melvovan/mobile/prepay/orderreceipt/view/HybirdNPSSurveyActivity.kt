/*
 * Hosts the NPS survey web page inside the hybrid activity base and closes it when the page
 * signals an exit. getWebPageUrl builds the page address from the stored domain. onExit reads the
 * JSON attributes to decide whether to thank the user and report RESULT_OK (-1) before finishing.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.content.Context
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.hybrid.BaseHybridActivity

import java.lang.ref.WeakReference

class HybirdNPSSurveyActivity : BaseHybridActivity(), CheckoutComponent {
    /**
     * Appends the fixed survey path to the domain read from PreferenceManager, and returns null if
     * that lookup throws.
     */
    override fun getWebPageUrl(): String? {
        try {
            return PreferenceManager.getInstance().getPALS3Domain() + "/h5/npsSurvey/index.html"
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("getWebPageUrl", th, "Checkout")
        }
        return null
    }

    override fun onExit(
        attributes: String?,
        weakActivity: WeakReference<FragmentActivity>
    ) {
        try {
            try {
                // Null attributes are treated as a completed survey, so the user sees the toast,
                // the result is RESULT_OK and the activity finishes.
                if (attributes!=null) {
                    val gson = Gson()
                    val jsonObject: JsonObject = gson.fromJson(attributes, JsonObject::class.java)
                    // Only an explicit isBackButton of true skips the toast and the result; a
                    // missing key or false counts as completion. The if covers only this chain, so
                    // finish below always runs.
                    if (jsonObject.get("isBackButton")?.asBoolean != true)
                        this.showToast(this).also {
                            this.setResult(
                                - 1
                            )
                        }
                    this.finish()
                }else{
                    this.showToast(this).also {
                        this.setResult(
                            - 1
                        )
                    }
                    this.finish()
                }
            } catch (th: Exception) {
                // Malformed JSON still thanks the user and closes the page, but leaves the result
                // unset.
                this.showToast(this)
                this.finish()
            }
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("onExit", th, "Checkout")
        }
    }

    private fun showToast(context: Context) {
        try {
            Toast.makeText(
                context,
                getString(R.string.ids_app_survey_thanks_content),
                Toast.LENGTH_SHORT
            ).show()
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("showToast", th, "Checkout")
        }
    }
}
