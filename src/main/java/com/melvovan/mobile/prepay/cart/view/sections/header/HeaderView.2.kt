/*
 * Builds the cart header section: remove-all and remove-out-of-stock actions, select-all and share
 * controls, order-level errors, state restriction warnings and an auto-apply promo code banner.
 * initView binds the layout and wires the click listeners once, picking one of two control layouts
 * from PrepayConfig's cart-select flag. onLifeCycleOwnerAttached then observes the view model's
 * cart LiveData and, on every emission, redraws visibility, errors, restrictions and the banner
 * from the current CartDetail. Errors and restrictions go either to RecyclerView adapters or to
 * Compose views, chosen by enableCartICL. initView must run before the first emission, because the
 * observer reads the lateinit binding.
 */
package com.melvovan.mobile.prepay.cart.view.sections.header

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.red100
import com.melvovan.android.compose.ui.theme.red300
import com.melvovan.android.compose.ui.theme.yellow100
import com.melvovan.android.compose.ui.theme.yellow300
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartItemDecoration
import com.melvovan.mobile.prepay.cart.CartProductCardErrorAdapter
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.StateRestrictionsTotalLevelAdapter
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.cart.view.icl.CartErrorWarningCompose
import com.melvovan.mobile.prepay.databinding.CartSectionHeaderBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * The get and inject calls below are Koin component lookups, available because the class is a
 * CheckoutComponent; CartViewModel and PrepayConfig both come from Koin rather than from callers.
 */
class HeaderView constructor(
    context: Context, attributeSet: AttributeSet?
) : CartBaseSectionView(context, attributeSet), CheckoutComponent {
    /**
     * Resolved lazily on first access, so Koin must be started before any listener or observer
     * touches it.
     */
    private val cartViewModel by inject<CartViewModel>()
    /**
     * Assigned only in initView; reading it earlier, for example from an observer attached first,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CartSectionHeaderBinding
    override fun initView() {
        super.initView()
        binding = CartSectionHeaderBinding.bind(this)
        // In the layout editor the select layout is forced, and the short-circuit on isInEditMode
        // means PrepayConfig is never fetched from Koin there.
        if (isInEditMode || get<PrepayConfig>().isEnableCartSelectSupported) {
            // Cart-select layout: the flexbox holding the legacy remove links is hidden and the
            // select-all checkbox is shown instead.
            binding.flexboxLayout.visibility = View.GONE
            binding.selectAllButton.visibility = View.VISIBLE
            with(binding) {

                // The share text and the share icon trigger the same view model request; nothing
                // here uses its result.
                shareCart.setOnClickListener {
                    cartViewModel.getShareCartUrl()
                }
                shareIcon.setOnClickListener {
                    cartViewModel.getShareCartUrl()
                }
                trashIcon.setOnClickListener {
                    // The dialog reads its title, body and both button labels from these bundle
                    // keys; the same four keys are used for every dialog in this class.
                    val bundle = Bundle().also {
                        it.putString(
                            "EXTRA_TITLE", trashIcon.context.getString(
                                R.string.ids_btn_remove_all_items_a
                            )
                        )
                        it.putString(
                            "EXTRA_CONTENT", trashIcon.context.getString(
                                R.string.ids_msg_remove_all_items_cart_confirm
                            )
                        )
                        it.putString(
                            "EXTRA_LEFT_BUTTON", trashIcon.context.getString(
                                R.string.ids_btn_cancel
                            )
                        )
                        it.putString(
                            "EXTRA_RIGHT_BUTTON", trashIcon.context.getString(
                                R.string.ids_btn_confirm_a
                            )
                        )
                    }
                    // The first argument picks the dialog kind inside DialogFactory; the
                    // remove-all dialog in the legacy branch passes the same value.
                    val dialog =
                        DialogFactory.getDialogWithBundle(14,
                            bundle,
                            object : OnDialogAction {
                                // Button 1 only dismisses; items are deleted only through
                                // onButton2.
                                override fun onButton1(dialogFragment: DialogFragment) {
                                    dialogFragment.dismiss()
                                }
                                override fun onButton2(dialogFragment: DialogFragment) {
                                    dialogFragment.dismiss()
                                    // The deletion runs after dismiss, so the dialog is already
                                    // closing when the view model request starts.
                                    removeAllProduct()
                                }
                                override fun onButton3(dialogFragment: DialogFragment) {
                                    // do nothing
                                }
                            })

                    (trashIcon.context as? FragmentActivity)?.let {
                        // The dialog is shown only if the icon's context is itself a
                        // FragmentActivity; a wrapped context makes the safe cast null, so nothing
                        // appears. The hard cast throws if the factory returns another fragment
                        // type.
                        DialogUtil.showForceDialog(it, dialog as AppCompatDialogFragment)
                    }
                    // Showing the dialog does not wait for a choice, so this event is logged on
                    // every tap, even when the user then cancels.
                    trackRemoveAllEvent()
                }
                // Selection state comes back through cartLiveData, where render's observer sets
                // the checkbox from selectedAll.
                selectAllButton.setOnClickListener {
                    cartViewModel.selectAll()
                }
            }


        } else {
            // Legacy layout: the flexbox of underlined remove links is shown and select-all is
            // hidden.
            binding.flexboxLayout.visibility = View.VISIBLE
            binding.selectAllButton.visibility = View.GONE
            with(binding.headerRemoveAllItems) {
                makeUnderlined(this)
                setOnClickListener {
                    // Inside this with block, context is the link view's own context.
                    val bundle = Bundle().also {
                        it.putString(
                            "EXTRA_TITLE", context.getString(
                                R.string.ids_btn_remove_all_items_a
                            )
                        )
                        it.putString(
                            "EXTRA_CONTENT", context.getString(
                                R.string.ids_msg_remove_all_items_cart_confirm
                            )
                        )
                        it.putString(
                            "EXTRA_LEFT_BUTTON", context.getString(
                                R.string.ids_btn_cancel
                            )
                        )
                        it.putString(
                            "EXTRA_RIGHT_BUTTON", context.getString(
                                R.string.ids_btn_confirm_a
                            )
                        )
                    }
                    // Same dialog kind and callbacks as the trash icon, so both layouts confirm
                    // remove-all the same way.
                    val dialog =
                        DialogFactory.getDialogWithBundle(14,
                            bundle,
                            object : OnDialogAction {
                                override fun onButton1(dialogFragment: DialogFragment) {
                                    dialogFragment.dismiss()
                                }
                                override fun onButton2(dialogFragment: DialogFragment) {
                                    dialogFragment.dismiss()
                                    removeAllProduct()
                                }
                                override fun onButton3(dialogFragment: DialogFragment) {
                                    // do nothing
                                }
                            })
                    (context as? FragmentActivity)?.let {
                        // As with the trash icon, no dialog is shown when the view's context is
                        // not a FragmentActivity.
                        DialogUtil.showForceDialog(it, dialog as AppCompatDialogFragment)
                    }
                    // Logged on tap, before and regardless of the user's choice.
                    trackRemoveAllEvent()

                }
            }
            // The out-of-stock action uses its own texts and dialog kind, and unlike remove-all it
            // logs no analytics event.
            with(binding.headerRemoveOutOfStock) {
                makeUnderlined(this)
                setOnClickListener {
                    val bundle = Bundle().also {
                        it.putString(
                            "EXTRA_TITLE", context.getString(
                                R.string.ids_remove_out_of_stock
                            )
                        )
                        it.putString(
                            "EXTRA_CONTENT", context.getString(
                                R.string.ids_remove_out_of_stock_from_cart
                            )
                        )
                        it.putString(
                            "EXTRA_LEFT_BUTTON", context.getString(
                                R.string.ids_btn_cancel
                            )
                        )
                        it.putString(
                            "EXTRA_RIGHT_BUTTON", context.getString(
                                R.string.ids_btn_confirm_a
                            )
                        )
                    }
                    val dialog =
                        DialogFactory.getDialogWithBundle(103,
                            bundle,
                            object : OnDialogAction {
                                override fun onButton1(dialogFragment: DialogFragment) {
                                    dialogFragment.dismiss()
                                }
                                override fun onButton2(dialogFragment: DialogFragment) {
                                    dialogFragment.dismiss()
                                    // Only the confirm callback removes items; it calls the view
                                    // model with the cart module.
                                    removeOutOfStockProduct()
                                }
                                override fun onButton3(dialogFragment: DialogFragment) {
                                    // do nothing
                                }
                            })
                    (context as? FragmentActivity)?.let {
                        DialogUtil.showForceDialog(it, dialog as AppCompatDialogFragment)
                    }

                }
            }
        }

        // Set up the header error recyclerview.
        binding.headerErrors.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter is kept in the field so showOrderLevelErrors can later feed it; apply also
        // attaches it to the header RecyclerView.
        adapter = CartProductCardErrorAdapter(context, null, true, true).apply {
            binding.headerErrors.adapter = this
        }
        binding.headerErrors.addItemDecoration(CartItemDecoration(CartSectionType.Header))
        // Stored so showAgeRestriction can push the legacy restriction list into it.
        ageRestrictionMessageOnCartAdapter = StateRestrictionsTotalLevelAdapter(context, null)

        // Inside with, adapter and context resolve to the RecyclerView's own members, so this sets
        // the RecyclerView's adapter, not the class field.
        with(binding.headerStateRestriction) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ageRestrictionMessageOnCartAdapter
        }
    }

    /**
     * Both adapters stay null until initView; the ?. calls in the show methods then do nothing.
     */
    private var adapter: CartProductCardErrorAdapter? = null
    private var ageRestrictionMessageOnCartAdapter: StateRestrictionsTotalLevelAdapter? = null

    private fun initAutoPromocode(autoPromoCode: Cart.AutoPromoCode?) {
         // Any exception while building the banner is caught and logged, so a bad promo payload
         // cannot break the rest of the header rendering.
         runCatching {
            // All three must hold. Example: message "Save 10%" with a blank code hides the banner
            // even if the tab-switch flag is true.
            val showMessage = autoPromoCode?.message.isNotNullOrBlank() && autoPromoCode?.code.isNotNullOrBlank() && (cartViewModel.showAutoPromoCodeForTabSwitched || cartViewModel.isShippingAddressChanged)
            
            if (showMessage) {
                binding.autoPromocodeContainer.visibility = View.VISIBLE
                // The show event is logged on every cart emission that passes the check, not once
                // per banner.
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("auto_apply_promo_code_item").withBundle(
                        Bundle().apply {
                            putString("action", "show")
                        }).build()
                )
                // The listener is replaced on each emission and captures that emission's promo
                // code, so a tap applies the latest code.
                binding.applyButton.setOnClickListener {
                    cartViewModel.autoApplyPromoCode(autoPromoCode?.code, "cart banner link")
                    AnalyticsUtil.getInstance()
                        .logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("auto_apply_promo_code_item")
                                .withBundle(Bundle().apply {
                                    putString("action", "manual_apply")
                                })
                                .build()
                        )
                }
                
                // The safe call is needed because the binding exposes this view as nullable, which
                // ViewBinding does when the view is missing from some layout variant.
                binding.autoPromocodeDesc?.text = autoPromoCode?.message
            } else {
                binding.autoPromocodeContainer.visibility = View.GONE
            }
            // The close listener is set even when the banner is hidden, so it is always ready once
            // the banner appears.
            binding.autoPromocodeCloseFl.setOnClickListener {
                binding.autoPromocodeContainer.visibility = View.GONE
                // Clearing this flag keeps later emissions from showing the banner again, unless
                // isShippingAddressChanged is true, which by itself still passes the check.
                cartViewModel.showAutoPromoCodeForTabSwitched = false
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("auto_apply_promo_code_item")
                            .withBundle(Bundle().apply {
                                putString("action", "close")
                            })
                            .build()
                    )
            }

         }.onFailure {
            // The exception itself is not logged; the banner keeps whatever visibility it had
            // before the failure.
            Timber.d("initAutoPromoCode Failure")
         }
    }

    private fun removeAllProduct() {
        // Deletes every item for the cart module; the second argument is passed through to the
        // view model unchanged.
        cartViewModel.deleteAllItems(Module.Cart, "cart all")
    }

    private fun removeOutOfStockProduct() {
        cartViewModel.deleteOutOfStockItems(Module.Cart)
    }

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        // The callback ignores the emitted value and re-reads value, which is the same object at
        // dispatch; a null value leaves the header as it was.
        lifecycleOwner.observe(cartViewModel.cartLiveData) {
            cartViewModel.cartLiveData.value?.let { cartDetail ->
                binding.selectAllButton.setChecked(cartDetail.selectedAll)
                // numberItems drives the remove-all link, while availableProducts inside render
                // drives select/share.
                render(cartDetail.numberItems, cartDetail)
                showOrderLevelErrors(cartDetail.errorMessages)
                // With ICL on, the banner is always hidden and initAutoPromocode is never called,
                // so its show events and listeners are skipped.
                if(get<PrepayConfig>().enableCartICL()){
                    binding.autoPromocodeContainer.visibility = View.GONE
                }else{
                    initAutoPromocode(cartDetail.cart.cart?.autoPromoCode)
                }
                // Both the cart and its inner cart may be null; a null list falls through to
                // hiding both restriction views.
                showAgeRestriction(cartDetail.cart.cart?.stateRestrictions)
            }
        }
    }

    /**
     * Null or empty input hides both the RecyclerView and Compose versions, so no stale warnings
     * survive a cart update.
     */
    private fun showAgeRestriction(ageRestrictionWarnings: List<Cart.IHBStateRestriction?>?) {
        if (!ageRestrictionWarnings.isNullOrEmpty()) {
            if(get<PrepayConfig>().enableCartICL()){
                // Compose path: mapNotNull drops null entries and null messages. For [A with "x",
                // null, B with null message] it shows only "x".
                setRestrictionVisibility(View.GONE,View.VISIBLE)
                with(binding.headerStateRestrictionCompose) {
                    setContent {
                        ICLTheme {
                            CartErrorWarningCompose(
                                Modifier,
                                ageRestrictionWarnings.mapNotNull { it?.message }
                                    .toList(),
                                R.drawable.ic_icl_warning_solid,
                                yellow300,
                                yellow100,
                            )
                        }
                    }
                }
            }else{
                // The legacy adapter gets the raw list, null entries included; filtering, if any,
                // is left to the adapter.
                setRestrictionVisibility(View.VISIBLE,View.GONE)
                ageRestrictionMessageOnCartAdapter?.setList(
                    ageRestrictionWarnings
                )
            }

        } else {
            setRestrictionVisibility(View.GONE,View.GONE)
        }
    }

    /**
     * First argument sets the RecyclerView, second the Compose view; callers pass GONE to one of
     * them so only one version shows.
     */
    private fun setRestrictionVisibility(state: Int, compose : Int) {
        binding.headerStateRestriction.visibility = state
        binding.headerStateRestrictionCompose.visibility = compose
    }

    /**
     * Same split as the restriction warnings, with the error icon and red colors in place of the
     * yellow warning style.
     */
    private fun showOrderLevelErrors(messages: List<String>) {
        if (messages.isNotEmpty()) {
            if(get<PrepayConfig>().enableCartICL()){
                setErrorVisibility(View.GONE,View.VISIBLE)
                with(binding.headerErrorsCompose) {
                    setContent {
                        ICLTheme {
                            CartErrorWarningCompose(Modifier,messages, R.drawable.icon_error_solid,red300,red100 )
                        }
                    }
                }
            }else{
                setErrorVisibility(View.VISIBLE, View.GONE)
                // Each plain string is wrapped as a LineItemMessage, which is the item type the
                // shared product-card error adapter takes.
                adapter?.setList(messages.map { Cart.LineItemMessage(message = it) })
            }
        } else {
            setErrorVisibility(View.GONE, View.GONE)
        }
    }

    /**
     * First argument is for the RecyclerView, second for the Compose view, matching
     * setRestrictionVisibility.
     */
    private fun setErrorVisibility(state: Int, compose: Int) {
        binding.headerErrors.visibility = state
        binding.headerErrorsCompose.visibility = compose
    }

    /**
     * Hides "remove all" only when productCount is 0, and shows the select/share row only when
     * availableProducts is non-empty, so a cart holding only unavailable items keeps "remove all"
     * but loses select and share. With cart select off the select/share row stays hidden regardless of count.
     */
    private fun render(productCount: Int, cartDetail: CartDetail) {
        // Only an exact zero hides the link; any other count, including a negative one, shows it.
        val shouldHideHeader = productCount == 0

        binding.headerRemoveAllItems.isVisible = !shouldHideHeader
        binding.selectShareContainer.isVisible =
            get<PrepayConfig>().isEnableCartSelectSupported && cartDetail.availableProducts.isNotEmpty()
    }

    private fun trackRemoveAllEvent() {
        // The Application is fetched from Koin's global context, so this throws if Koin has not
        // been started.
        with(MelvoVanApplication.get(GlobalContext.get().get<Application>())) {
            // The event is skipped when the application reports a unit test run.
            if (!isUnitTest) {
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.CART_REMOVE_ALL)
                            .build()
                    )
            }
        }
    }
}
