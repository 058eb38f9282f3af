/*
 * Shows the shipping information screen, which offers pickup methods and a switch to home
 * delivery. In onViewCreated it reads the country, shipping method, address id and zip code from
 * its arguments and asks PrepayConfig for a zip code. It passes these, a pickup-only option and
 * the pickup entries of its method list to a ShippingInfoMethodFragment child in its container.
 * Tapping home delivery opens address entry or the address book when the screen came from landing;
 * otherwise it goes back. An address-book result updates the order review view model of
 * OrderReviewActivity and reloads the review.
 */
package com.melvovan.mobile.prepay.shipping.shippinginfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.databinding.FragmentShippingInfoBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.prepay.model.Address
import org.koin.core.component.get

class ShippingInfoFragment : BaseFragment(), CheckoutComponent {

    /**
     * Filled from the arguments in onViewCreated; when it stays null, the home-delivery click is
     * not logged.
     */
    var countryCode: String? = null
    var zipCode: String? = null
    /**
     * Set only through newInstance as a plain field, not through the arguments bundle;
     * onViewCreated keeps just its pickup entries.
     */
    var shippingMethodList: List<ShippingMethodModel> = emptyList()

    private var _viewBinding: FragmentShippingInfoBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !!.
     */
    private val viewBinding: FragmentShippingInfoBinding
        get() = _viewBinding!!

    /**
     * Runs on every resume so the title is shown again after returning from another screen; other
     * host activity types are left untouched.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(getString(R.string.ids_lbl_shipping_info))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        saveInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, saveInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentShippingInfoBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // it lives on, for example on the back stack.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, saveInstanceState: Bundle?) {
        super.onViewCreated(view, saveInstanceState)
        val bundle = Bundle()

        countryCode = arguments?.getString("EXTRA_COUNTRY_CODE")
        // A null countryCode falls back to SharedShippingRegionalInfo.countryCode for this lookup
        // only; the bundle still carries the null value.
        val zipCode =
            get<PrepayConfig>().enableILCheckoutFlowWithGenericZipCode(
                countryCode ?: SharedShippingRegionalInfo.countryCode,
            )

        bundle.putString("EXTRA_COUNTRY_CODE", countryCode)
        // The caller's EXTRA_ZIP_CODE goes to the child as EXTRA_ZIP_CODE_FOR_LOCKER, while
        // EXTRA_ZIP_CODE below carries the value from the config.
        bundle.putString("EXTRA_ZIP_CODE_FOR_LOCKER", arguments?.getString("EXTRA_ZIP_CODE"))
        bundle.putString("shippingMethod", arguments?.getString("shippingMethod"))
        // A missing address id becomes an empty string, so the child always finds a non-null
        // value.
        bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", arguments?.getString("EXTRA_SHIPPING_ADDRESS_ID") ?: "")
        bundle.putString("EXTRA_ZIP_CODE", zipCode)
        bundle.putInt("EXTRA_OPTION", OrderReviewViewModelR.Option.Pickup_Only.type)

        // Gives an empty list when no method passes isPickup().
        val newList = shippingMethodList.filter { it.isPickup() }

        // On recreation the child fragment manager restores the existing method child.
        if (saveInstanceState == null) {
            // The child is added with this fragment's own tag.
            val fragment = ShippingInfoMethodFragment.newInstance(bundle, newList)
            childFragmentManager
                .beginTransaction()
                .replace(R.id.shipping_info_method_container, fragment, this@ShippingInfoFragment.tag)
                .commit()
        }
        viewBinding.shippingInfoHomeDeliveryContainer.setOnClickListener {
            onHomeDeliveryClicked()
            // Logging runs after the navigation step and only when a country code is known.
            countryCode?.let { countryCode ->
                OrderReviewViewModelR.logClickEvent("switch to home delivery", "shipping information", countryCode)
            }
        }
    }

    private fun onHomeDeliveryClicked() {
        // A missing or false "fromLanding" flag takes the back-navigation branch.
        if (arguments?.getBoolean("fromLanding") == true) {
            if (SharedShippingRegionalInfo.isAddressListEmpty()) {
                // When the host is already AddressFormActivity and has back stack entries, popping
                // returns to the earlier entry instead of starting a second form.
                if (activity is AddressFormActivity && parentFragmentManager.backStackEntryCount > 0) {
                    parentFragmentManager.popBackStack()
                } else {
                    val intent = Intent(context, AddressFormActivity::class.java)
                    val bundle = Bundle()
                    bundle?.putBoolean("fromShippingInfo", true)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 1)
                    activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
                }
            } else {
                context?.also { context ->
                    val bundle = Bundle()
                    bundle?.putBoolean("fromShippingInfo", true)
                    // newIntent may return null; in that case nothing is launched.
                    val intent: Intent? = AddressBookActivity.newIntent(context, bundle)
                    intent?.let {
                        startActivityForResult(intent, 2)
                    }
                }
            }
        } else {
            // Pops this screen if it was added to the back stack; otherwise it closes the whole
            // host activity.
            if (parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.popBackStack()
            } else {
                activity?.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Gives the host back the previous title passed in the arguments, which may be null.
        val lastPageTitle = arguments?.getString("lastPageTitle")
        (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(lastPageTitle)
    }

    companion object {
        /**
         * The list defaults to empty, so the child then shows no methods.
         */
        fun newInstance(bundle: Bundle?, shippingMethodList: List<ShippingMethodModel> = listOf()): ShippingInfoFragment =
            ShippingInfoFragment().apply {
                this.shippingMethodList = shippingMethodList
                arguments = bundle
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // An address was picked from the address book: use it for home delivery and reload the order review
                2 -> {
                    // The address is applied only after this screen has been popped; with an empty
                    // back stack a returned id is ignored. Clearing pickupAddressId before
                    // getOrderReview makes the reload use the chosen home-delivery address rather
                    // than a pickup point.
                    if (parentFragmentManager.backStackEntryCount > 0) {
                        parentFragmentManager.popBackStack()
                        val id = data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                        if (id != null) {
                            (activity as? OrderReviewActivity)?.orderReviewFragmentR?.orderReviewViewModel?.shippingAddress = Address(id)
                            (activity as? OrderReviewActivity)?.orderReviewFragmentR?.orderReviewViewModel?.pickupAddressId =
                                null
                            (activity as? OrderReviewActivity)?.orderReviewFragmentR?.orderReviewViewModel?.getOrderReview()
                        }
                    }
                }
            }
        }
    }
}
