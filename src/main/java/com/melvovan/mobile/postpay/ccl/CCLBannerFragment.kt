/*
 * Shows a delivery banner with the user's language code and a "deliver to" location, and opens
 * RegionalActivity when tapped. onViewCreated hides the whole view unless the nomination rebuild
 * flag is on. Otherwise it fills the language label and seeds the location text from the stored
 * country name. For US users it then either shows the saved city and zip or has the view model
 * fetch a location, whose LiveData is observed through a CCLBannerObserver given this fragment.
 * With the CCL optimization flag on, a preference subscription registered here refreshes the text
 * on SyncCountryNameEvent and is dropped in onDestroyView, so both places check the same flag.
 */
package com.melvovan.mobile.postpay.ccl

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidCclOptimizationEnable
import com.melvovan.mobile.commons.utils.legacy.isAndroidNominationRebuildEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.content.catalog.newhome.ShopActivity
import com.melvovan.mobile.content.explore.view.ExploreActivity
import com.melvovan.mobile.content.plp.view.BaseProductListActivityR
import com.melvovan.mobile.content.plp.view.ProductListFragmentR
import com.melvovan.mobile.content.plp.view.SearchProductsFragmentR
import com.melvovan.mobile.postpay.ccl.viewmodel.CCLBannerViewModel
import com.melvovan.mobile.postpay.myaccount.MyAccountActivity
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.postpay.regional.RegionalActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.ZipCodeCountrySelected
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber
import java.util.Locale

class CCLBannerFragment : BaseFragment(), KoinComponent {
    private val viewModel: CCLBannerViewModel by viewModel()
    private val preferenceSubscriber: PreferenceSubscriber = get()
    private var configPrefs: ConfigPrefs = get()
    private var cclPrefs: CclPrefs = get()
    /**
     * Set once in onViewCreated from the stored CCL zip and read later by the banner click
     * listener for analytics; saveLocationInfo does not update it.
     */
    @Volatile
    private var zipCode: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.ccl_banner_fragment, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAndroidNominationRebuildEnable()) {
            view.visibility = View.GONE
        } else {
            val languageCode: String = MelvoVanAccountManager.getLanguageCode()
            // Keeps only the part before the first dash, so "en-US" shows "EN", while a code
            // without a dash such as "fr" shows "FR".
            if (languageCode.contains("-") && languageCode.split("-").isNotEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_ccl)
                    .text = languageCode.split("-")[0].toUpperCase(Locale.getDefault())
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_ccl)
                    .text = languageCode.toUpperCase(Locale.getDefault())
            }
            // Falls back to "United States" when no country name is stored; for US users with a
            // saved zip this text is replaced a few lines below.
            preferenceManager?.getStringValue("countryName", "United States")?.let {
                requireView().findViewById<AppCompatTextView>(R.id.tv_deliver)
                    .text = generateSpan(it)
            }
            val countryCode = MelvoVanAccountManager.getCountryCode()
            zipCode = PreferenceManager.getCclZipCode()
            val cityName = PreferenceManager.getCclCity()
            // countryCode is captured once here, but zipCode is read from the field on each click.
            requireView().findViewById<ConstraintLayout>(R.id.ccl_banner_cl).setOnClickListener {
                activity?.let {
                    startActivity(RegionalActivity.newIntent(it))
                    it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    // Logged only when the fragment is attached to an activity, after the regional
                    // screen has been started.
                    eventTracking(countryCode,zipCode)
                }
            }
            // Only US users get a city and zip lookup; any other country keeps the country-name
            // text set above.
            if(countryCode == "US") {
                if(zipCode.isNullOrEmpty()) {
                    // The request is sent before the observer is registered; LiveData hands an
                    // active observer its latest value, so a result that arrives first is still
                    // delivered.
                    viewModel.fetchLocationFromNet()
                    observe()
                }else{
                    updateDeliverContent(cityName, zipCode)
                }

            }
            if(isAndroidCclOptimizationEnable()){
                preferenceSubscriber.register { event ->
                    when (event) {
                        is SyncCountryNameEvent -> updateDeliverLocationByCountryCode()
                    }
                }
            }
        }
    }

    private fun observe() {
        viewModel.cclLiveData.observe(viewLifecycleOwner, CCLBannerObserver(this, baseActivity))
    }

    /**
     * Each non-null field is stored independently, so a null city, zip or country leaves the
     * previously stored value untouched.
     */
    internal fun saveLocationInfo(locationData: CCLBannerViewModel.CityZipData) {
        locationData.cityName?.let {
            PreferenceManager.setCclCity(it)
        }
        locationData.zipCode?.let {
            PreferenceManager.setCclZipCode(it)
            ZipCodeCountrySelected.setZipcode(it)
        }
        locationData.countryCode?.let {
            ZipCodeCountrySelected.setShippingCountry(it)
        }
    }

    /**
     * Joins city and zip with one space: ("Austin", "78701") gives "Austin 78701", (null, "78701")
     * gives "78701". If both are null or empty the label keeps its current text.
     */
    internal fun updateDeliverContent(cityName: String?, zipCode: String?) {
        var cityZipCode = ""
        if (!cityName.isNullOrEmpty()) {
            cityZipCode = cityName
        }
        if (!zipCode.isNullOrEmpty()) {
            cityZipCode += if (cityZipCode.isNotEmpty()) " $zipCode" else zipCode
        }
        if(cityZipCode.isNotEmpty()){
            requireView().findViewById<AppCompatTextView>(R.id.tv_deliver)
                .text = generateSpan(cityZipCode)
        }
    }

    /**
     * Only the address part is grey and bold; the localized prefix plus its trailing space keeps
     * the TextView's default style.
     */
    private fun generateSpan(address: String): Spannable {
        val stringBuilder = SpannableStringBuilder(getString(R.string.ids_txt_cata_deliver_to) + " ")
        val spannable = SpannableString(address)
        spannable.setSpan(
            ForegroundColorSpan(
                Utils.getColor(
                    context,
                    R.color.gray35
                )
            ), 0, address.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD), 0, address.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.append(spannable)
        return stringBuilder
    }

    /**
     * A null zip is left out of the bundle, but an empty string is still sent as "zipCode".
     */
    private fun eventTracking(countryCode:String,zipCode:String? = null){
        val bundle = Bundle()
        getScreenName()?.let{
            bundle.putString("screen_name", it)
        }
        if (zipCode != null) {
            bundle.putString("zipCode", zipCode)
        }
        bundle.putString("countryCode", countryCode)
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DELIVER_BANNER)
                .withBundle(bundle)
                .build()
        )
    }
    override fun getScreenName(): String? {
        var screenName: String? = null
        if (activity != null)
            // Branches are tested in order and the first match wins; an activity matching none
            // leaves the screen name null and it is omitted from the analytics bundle.
            when {
                activity is ShopActivity -> {
                    screenName = "s_home"
                }
                activity is ExploreActivity -> {
                    screenName = "s_explore"
                }
                activity is ProductDetailActivity -> {
                    screenName = "s_pdp"
                }
                activity is MyAccountActivity -> {
                    screenName = "s_my_account"
                }
                // Within product list screens the name depends on the fragment tagged "prodlist":
                // search gives "s_app_search", a product list gives "s_plp", and a missing or
                // other fragment gives null.
                activity is BaseProductListActivityR -> {
                    val fragment =
                        (activity as BaseProductListActivityR)
                            .supportFragmentManager.findFragmentByTag("prodlist")
                    fragment?.let {
                        screenName = when {
                            it is SearchProductsFragmentR -> {
                                "s_app_search"
                            }
                            it is ProductListFragmentR -> {
                                "s_plp"
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
            }
        return screenName
    }

    /**
     * Shows just the country name, since the empty zip adds nothing. runCatching logs any failure,
     * such as requireView throwing when the event arrives with no view, at verbose level instead
     * of crashing.
     */
    private fun updateDeliverLocationByCountryCode() {
        runCatching {
            cclPrefs.countryName?.let {
                updateDeliverContent(it,"")
            }
        }.onFailure { Timber.v(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the registration in onViewCreated so the subscriber does not call into a
        // destroyed view.
        if(isAndroidCclOptimizationEnable()){
            preferenceSubscriber.unregister()
        }
    }


}
