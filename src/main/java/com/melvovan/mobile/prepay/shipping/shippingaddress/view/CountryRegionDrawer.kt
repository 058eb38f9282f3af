package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.compose.runtime.Composable
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheetDialogFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class CountryRegionDrawer: CheckoutBottomSheetDialogFragment(), CheckoutComponent {
    var onClose: (() -> Unit)? = null
    var onError: (() -> Unit)? = null
    /**
     * Gets the chosen country id and region id.
     */
    var listener: ((enCountryId: String, regionId: String) -> Unit)? = null
    var selected: String? = null
    var onBack: (() -> Unit)? = null
    var regionType: RegionType = RegionType.COUNTRY

    companion object {
        /**
         * The region type is set as a property, not in the bundle, so it is not kept when the
         * fragment is recreated and falls back to COUNTRY.
         */
        fun newInstance(bundle: android.os.Bundle?, type: RegionType = RegionType.COUNTRY) = CountryRegionDrawer().apply {
            arguments = bundle
            regionType = type
        }
    }

    var drawTitle: String = "Country / Region"
    var cityList: List<CountryListModel> = emptyList()
    @Composable
    override fun ContentView() {
        // Closing the drawer always calls dismissAllowingStateLoss, so it does not throw after
        // state is saved.
        CountryRegionSelectDrawer(
            regionType, drawTitle, selected, cityList, listener, "", { dismissAllowingStateLoss() }, onBack
        )
    }
}
