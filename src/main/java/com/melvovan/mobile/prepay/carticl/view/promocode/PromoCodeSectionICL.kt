/*
 * Renders the cart's promo code section as a Groupie item whose state lives in a shared cart view
 * model resolved from Koin. The constructor subscribes to view-model events using the context as
 * lifecycle owner: promo info events open a detail drawer, promo view data changes trigger a
 * rebind, and apply failures republish view data carrying the error text. bind copies the current
 * view data and typed input into the section view and routes the view's callbacks back to the view
 * model. The context must be a LifecycleOwner, since the cast in init throws otherwise.
 */
package com.melvovan.mobile.prepay.carticl.view.promocode

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.model.PromoCodeViewData
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class PromoCodeSectionICL(context: Context) : Item(),
    CheckoutComponent {

    /**
     * Resolved once at construction; every observer and listener below reads and writes state on
     * this one instance.
     */
    private val cartViewModel = getKoin().get<CartViewModelICL>()

    init {

        cartViewModel.onShowPromoInfo.on(context as LifecycleOwner)?.plusAssign { promoInfo, where ->

            var infoDrawer = PromoCodeDetailDrawer()

            // The drawer gets the message under "content", and "backButton" is true only when
            // where equals "drawer". If the context is not a FragmentActivity, the drawer is built
            // but never shown.
            var arg = Bundle()
            arg.putString("content", promoInfo.message)
            arg.putBoolean("backButton", where == "drawer")
            infoDrawer.arguments = arg

            (context as? FragmentActivity)?.supportFragmentManager?.let {
                infoDrawer.show(
                    it,
                    PromoCodeDetailDrawer::class.java.name
                )
            }

        }

        cartViewModel.promoCodeView.observe(context) {
            // Makes Groupie rebind this item, so bind reads the newest promoCodeView value.
            notifyChanged()
        }

        // Rebuild the promo code view so it shows the failure message
        cartViewModel.onApplyCodeFail.observe(context) { state ->

            cartViewModel.cartLiveData.value?.cart?.let {
                // Nothing is posted until a cart is loaded. The error falls back to an empty
                // string when the state or its errorText is null. Auto promo is shown if the
                // shipping address changed or the tab-switch flag is set.
                cartViewModel.promoCodeView.postValue(
                    PromoCodeViewData(
                        cart = it,
                        shouldShowAutoPromo = cartViewModel.isShippingAddressChanged() || cartViewModel.showAutoPromoCodeForTabSwitched,
                        error = state?.errorText ?: ""
                    )
                )
            }
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tag = CartSectionType.CouponCode

        // With no view data yet, or a container that is not a PromoCodeViewICL, the view keeps its
        // previous data and listener.
        cartViewModel.promoCodeView.value?.let { promoCodeViewData ->
            (viewHolder.containerView as? PromoCodeViewICL)?.let { promoCodeView ->
                promoCodeView.data = promoCodeViewData
                // Restores typed text across rebinds; inputChanged keeps this value current.
                promoCodeView.input = cartViewModel.promoCodeInput
                promoCodeView.listener = object : PromoCodeViewICL.Listener {

                    override fun onApplyPromoCode(code: String) {
                        cartViewModel.applyCouponCode(code, Module.Cart)
                    }

                    override fun onApplyAutoPromoCode() {
                        cartViewModel.applyAutoPromoCode()
                    }

                    override fun onCloseAutoPromoClick() {
                        // Clearing the flag first means the rebuilt data shows auto promo only if
                        // the shipping address changed. For example, an unchanged address with the
                        // flag true gives false after closing.
                        cartViewModel.showAutoPromoCodeForTabSwitched = false
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("auto_apply_promo_code_item")
                                .withBundle(Bundle().also { it.putString("action", "close") })
                                .build()
                        )

                        // Skipped when no cart detail is loaded, so the section keeps its old
                        // data.
                        cartViewModel.cartLiveData.value?.let { cartDetail ->
                            cartViewModel.promoCodeView.postValue(
                                PromoCodeViewData(
                                    cartDetail.cart,
                                    cartViewModel.isShippingAddressChanged() || cartViewModel.showAutoPromoCodeForTabSwitched
                                )
                            )
                        }
                    }

                    override fun onRemovePromoCode() {
                        cartViewModel.deleteCouponCode()
                    }

                    override fun onLinkClick() {
                        promoCodeView.context?.let { cartViewModel.onPromoCodeLinkClick(it, "section") }
                    }

                    override fun inputChanged(text: String) {
                        cartViewModel.promoCodeInput = text
                    }

                    // Does nothing when the context is not a BaseActivityInterface.
                    override fun onRulesAndExclusionsClick() {
                        (promoCodeView.context as? BaseActivityInterface)?.launchWebview(
                            "CMS_Rules and Exclusions",
                            Paths.getMobileWebUrl() + "/info/promo-rules-and-exclusions"
                        )
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.cart_section_promo_code_icl
    }
}
