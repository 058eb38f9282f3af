/*
 * Shows a non-cancelable checkout dialog that asks the user to confirm a region change, naming the
 * account's current country and the newly selected one. Each country code is turned into a name
 * through an injected CountryRegionStateViewModel first. When that gives a blank or null result,
 * the name comes from a country list cached as JSON in preferences, which is parsed when the
 * dialog is constructed. The selected code is read from the bundle property, which falls back to
 * the fragment arguments.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ext.getCountryName
import org.koin.core.component.get

class CCLChangeConfirmActDialog : CheckoutDialogFragment(),
    CheckoutComponent{
    /**
     * The getter returns the stored field when set and otherwise the fragment arguments, so a
     * dialog rebuilt by the framework with a fresh field still finds its arguments.
     */
    var bundle: Bundle? = null
        get() {
            return try {
                field ?: arguments
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBundle", e, "Checkout")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBundle", e, "Checkout")
            }
        }
    companion object {
        fun newInstance(): CCLChangeConfirmActDialog? {
            return try {
                CCLChangeConfirmActDialog()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
        fun newInstance(bundle: Bundle): CCLChangeConfirmActDialog? {
            return try {
                CCLChangeConfirmActDialog().apply {
                    this.bundle = bundle
                    // Setting arguments as well as the field keeps the values available after the
                    // fragment is recreated, because only arguments are restored.
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

    /**
     * Resolved through Koin on first access; any resolution failure is reported and leaves the
     * property null.
     */
    private val countryRegionStateViewModel: CountryRegionStateViewModel? by lazy {
        try {
            get<CountryRegionStateViewModel>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryRegionStateViewModel", e, "Checkout")
            null
        }
    }

    // Cached country list, used when the view model has no name for a code
    private var dataList: List<CountryModels> = ArrayList()

    /**
     * Construction touches the lazy view model at once and starts loading the country data. The !!
     * makes a null view model throw from the constructor, which both newInstance overloads catch
     * and turn into a null result.
     */
    init {
        countryRegionStateViewModel!!.getCountryStateCityList()
        // A missing or malformed cached list leaves dataList empty; a null result from Gson is
        // also mapped to an empty list.
        runCatching {
            dataList = PreferenceManager.getInstance()
                .getStringValue("COUNTRY_LIST").let {
                val listType = object : TypeToken<List<CountryModels>>() {}.type
                Gson().fromJson(it, listType) ?: emptyList()
            }
        }
    }

    @Composable
    override fun ContentView() {
        // Turning off cancel means the dialog can only close through one of its two buttons.
        this.setCancelable(false)
        val countryCode = bundle?.getString("user_select_countryCode")
        val ccbCountryName = getCCLCountryName()
        val selectCountryName= getCountryNameByCountryCode(countryCode)
        // {0} becomes the account's country name and {1} the selected one, for example "…from
        // Canada to Japan…"; a name that cannot be resolved is inserted as blank text rather than
        // "null".
        val bodyTip = stringResource(id = R.string.ids_txt_update_region_body).replace("{0}",ccbCountryName.orEmpty()).replace("{1}",selectCountryName.orEmpty())
        val shopTip = stringResource(id = R.string.ids_btn_shop_catalog).replace("{0}",selectCountryName.orEmpty())
        CheckoutDialogCTAView(
            title = stringResource(id = R.string.ids_txt_change_region),
            positiveButtonTitle = shopTip,
            negativeButtonTitle = stringResource(id = R.string.ids_txt_update_shipping_destination),
            content = {
                AnnotatedHtmlText(
                    text = bodyTip,
                    style = ICLTokens.typography.bodyDefault,
                    linkStyles = TextLinkStyles(
                        SpanStyle(
                            color = ICLTokens.colors.colorTextLink,
                        )
                    ),
                    color = ICLTokens.colors.colorTextPrimary
                )
            },
        )
    }

    /**
     * Uses the account's stored country code; any exception is reported and yields null.
     */
    private fun getCCLCountryName(): String? {
        return try {
            getCountryNameByCountryCode(MelvoVanAccountManager.getCountryCode())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCCLCountryName", e, "Checkout")
            null
        }
    }

    private fun getCountryNameByCountryCode(countryCode: String?): String? {
        return try {
            // The view model's name wins unless it is null or blank, in which case the cached list
            // is searched with the same code; an exception from either lookup yields null.
            countryRegionStateViewModel!!.mutableCountryModelsState.getCountryName(countryCode)
                .takeIf { !it.isNullOrBlank() } ?: dataList.getCountryName(countryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryNameByCountryCode", e, "Checkout")
            null
        }
    }

}
