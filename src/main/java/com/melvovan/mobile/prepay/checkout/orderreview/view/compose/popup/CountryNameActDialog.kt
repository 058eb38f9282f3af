/*
 * Looks up country names by country code for dialogs that extend this abstract fragment. On
 * construction it resolves a CountryRegionStateViewModel from the Koin root scope and asks it to
 * load the country, state and city lists. It also parses a country list cached in preferences
 * under "COUNTRY_LIST". Lookups try the view model's list first and fall back to the cached list.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ext.getCountryName
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import kotlin.LazyThreadSafetyMode

abstract class CountryNameActDialog: CheckoutDialogFragment(), CheckoutComponent {
    @get:JvmName("countryRegionStateViewModelValue")
    private val countryRegionStateViewModel: CountryRegionStateViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            getKoin().scopeRegistry.rootScope.get<CountryRegionStateViewModel>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }

    /**
     * Runs during construction, so the view model is resolved and its list load starts as soon as
     * the dialog object is created.
     */
    init {
        getCountryRegionStateViewModel()!!.getCountryStateCityList()
    }

    private var dataList: List<CountryModels> = arrayListOf()

    /**
     * Returns the country name for [countryCode] from the view model's country list,
     * falling back to the country list cached in preferences.
     */
    protected fun getCountryNameByCountryCode(countryCode: String): String? = try {
        // A blank name is turned into null so the elvis falls through to the cached list, just as
        // a missing name does.
        val countryName = getCountryRegionStateViewModel()!!.mutableCountryModelsState.getCountryName(countryCode)?.ifBlank { null }
        countryName ?: dataList.getCountryName(countryCode)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCountryNameByCountryCode", e, "Checkout")
        null
    }

    private fun getCountryRegionStateViewModel(): CountryRegionStateViewModel? = try {
        countryRegionStateViewModel
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCountryRegionStateViewModel", e, "Checkout")
        null
    }

    /**
     * This block must stay below the dataList declaration, because initializers run in declaration
     * order and the empty-list initializer would otherwise overwrite the parsed list; a parse
     * failure is swallowed and a null result becomes an empty list.
     */
    init {
        runCatching {
            val data = PreferenceManager.getInstance().getStringValue("COUNTRY_LIST")
            val type = object : TypeToken<List<CountryModels>>() {}.type
            dataList = GsonInstrumentation.fromJson<List<CountryModels>?>(Gson(), data, type).orEmpty()
        }
    }
}
