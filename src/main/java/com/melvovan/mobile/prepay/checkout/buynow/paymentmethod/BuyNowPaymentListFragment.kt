/*
 * Builds a BuyNowPaymentAdapter seeded with the preselected card and external payment, then starts
 * two view model loads. Three LiveData observers feed the adapter: the card list with the default
 * card flagged, the card logos, and the external payment options. Country, total and shipping
 * method come from the order review result in the BuyNowViewModel shared through the activity. The
 * initial selection fields must be set before onViewCreated, because they are read only when the
 * adapter is built. Footer and edit taps go to the BuyNowDrawer found through the parent
 * container, which switches into simple checkout.
 */
package com.melvovan.mobile.prepay.checkout.buynow.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.buynow.view.AlternativeFlowAction
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowContainerDrawer
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowDrawer
import com.melvovan.mobile.prepay.databinding.FragmentBuyNowPaymentListBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.service.prepay.model.ViewData
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Payment method list shown inside [com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowPaymentMethodDrawer]:
 * the saved credit cards, then the external payment options, then a "more payment options" footer
 * that continues in the full (simple) checkout.
 */
class BuyNowPaymentListFragment : Fragment(), BuyNowPaymentAdapter.BuyNowPaymentMethodListCallback {

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBuyNowPaymentListBinding? = null

    /**
     * Scoped to this fragment, so every new instance loads its own lists; the BuyNowViewModel
     * below is shared with the activity.
     */
    private val paymentViewModel: BuyNowPaymentViewModel by viewModel()
    private val buyNowViewModel: BuyNowViewModel by sharedViewModel()

    /**
     * The adapter is created in onViewCreated, so the selection getter returns null until then.
     */
    private var adapter: BuyNowPaymentAdapter? = null

    /** Card preselected when the list opens (the order's current card). */
    var initialSelectedCreditCard: String? = null

    /** External payment type preselected when the list opens (the order's current external payment). */
    var initialSelectedExternPay: String? = null

    /** The row the user has selected, read by the drawer when the user continues. */
    val selectedCreditCardId: BuyNowPaymentAdapter.SelectedType?
        get() = adapter?.getSelectedId()

    /**
     * Null until the order review has loaded; it is passed to both loads as is.
     */
    private val shippingCountryCode: String?
        get() = buyNowViewModel.orderReviewResult?.shippingAddress?.countryCode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            // If inflation fails, null is returned and the fragment gets no view, so onViewCreated
            // is not called.
            _binding = FragmentBuyNowPaymentListBinding.inflate(inflater, container, false)
            _binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A fragment with no context returns here, with no adapter, observers or loads.
            val context = context ?: return
            // The selections are applied before any list arrives. The card list observer below
            // restores the card if loading the list drops it.
            adapter = BuyNowPaymentAdapter(context, null, null, this).apply {
                setSelectedCreditCardId(initialSelectedCreditCard)
                setSelectedExternalPayment(initialSelectedExternPay)
            }
            _binding?.buyNowPaymentMethodRecyclerview?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
            // The observers are registered before both loads start.
            initObservers()
            paymentViewModel.getCreditCardListWithDefaultId(shippingCountryCode)
            // The total is rawTotal as a string, or null when there is no order review yet. The
            // set of method names is passed through to the view model as is.
            paymentViewModel.getPaymentMethodsWithPaymentOptionsV2(
                shippingCountryCode,
                MelvoVanAccountManager.getCurrencyCode(),
                buyNowViewModel.orderReviewResult?.rawTotal?.toString(),
                buyNowViewModel.orderReviewResult?.shippingMethod?.actualServiceId,
                context,
                setOf("CreditCard", "applepay", "GiftCard")
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    private fun initObservers() {
        paymentViewModel.getCreditCardListResult.observe(viewLifecycleOwner) { viewData ->
            if (viewData?.status == ViewData.Status.SUCCESS) {
                // Example: with cards A and B and defaultId B, B is copied with isDefault true and
                // A is left unchanged. A null defaultId leaves every card as it is.
                val defaultId = viewData.data?.defaultCreditCardId
                val cards = viewData.data?.creditCardListResponse?.creditCards
                    ?.map { if (defaultId != null && it.creditCardId == defaultId) it.copy(isDefault = true) else it }
                adapter?.setListAndDefaultId(cards)
                // setListAndDefaultId drops a selection that is not in the list; restore the
                // order's card once the list holds it.
                if (adapter?.getSelectedId() !is BuyNowPaymentAdapter.SelectedType.SelectedCreditCard) {
                    // The order's card is selected only if the loaded list holds its id. With no
                    // match, the selection stays as setListAndDefaultId left it.
                    cards?.firstOrNull { it.creditCardId == initialSelectedCreditCard }?.let {
                        adapter?.setSelectedCreditCardId(it.creditCardId)
                    }
                }
            }
        }
        paymentViewModel.getPaymentMethodsResult.observe(viewLifecycleOwner) { viewData ->
            if (viewData?.status == ViewData.Status.SUCCESS) {
                adapter?.let {
                    // The logos replace the previous ones, and the whole list is redrawn so each
                    // row picks up its logo.
                    it.creditCardLogos = viewData.data
                    it.notifyDataSetChanged()
                }
            }
        }
        paymentViewModel.getPaymentOptionsResultWithNewService.observe(viewLifecycleOwner) { viewData ->
            if (viewData?.status == ViewData.Status.SUCCESS) {
                // The external options are set on the adapter only on SUCCESS; other statuses
                // leave the current list in place.
                adapter?.externalPaymentList = viewData.data
            }
        }
    }

    /**
     * Null when the parent is not a BuyNowContainerDrawer or its previous dialog is not a
     * BuyNowDrawer; both click handlers then do nothing.
     */
    private val buyNowDrawer: BuyNowDrawer?
        get() = (parentFragment as? BuyNowContainerDrawer)?.previousDialog as? BuyNowDrawer

    override fun onFooterClick(selectedType: BuyNowPaymentAdapter.SelectedType?) {
        try {
            // For a card selection, both the card item and the selection are passed. Any other
            // selection passes a null card item, and the selection itself goes in as
            // externalPayment.
            buyNowDrawer?.gotoSimpleCheckout(
                action = AlternativeFlowAction.PaymentMethod,
                creditCardItem = (selectedType as? BuyNowPaymentAdapter.SelectedType.SelectedCreditCard)?.creditCardItem,
                externalPayment = selectedType,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFooterClick", e, "Checkout")
        }
    }

    override fun onCreditCardEdit(creditCardItem: CreditCardsItem?) {
        try {
            // Editing passes only the tapped card; the current selection is not sent.
            buyNowDrawer?.gotoSimpleCheckout(
                action = AlternativeFlowAction.EditCreditCard,
                creditCardItem = creditCardItem,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreditCardEdit", e, "Checkout")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected while the fragment instance lives on.
        _binding = null
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): BuyNowPaymentListFragment =
            BuyNowPaymentListFragment().apply { arguments = bundle }
    }
}
