/*
 * Fills the empty-cart section each time the cart data emits: it loads the autoship country list
 * off the main thread, builds a message that may end in a clickable "learn more" link, and shows a
 * sign-in button to guests when login in cart is enabled. The country lookup is kept as a pending
 * lambda so that attaching to the window can start it and detaching can cancel it. The lambda
 * clears itself once the message has been set. A successful sign-in asks the view model to load
 * the cart again.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.ui.views.PromoCodeViewHelper
import com.melvovan.mobile.prepay.databinding.CartSectionProductEmptyCardBinding
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class ProductCardEmptyView(context: Context, attributeSet: AttributeSet?) :
    CartBaseSectionView(context, attributeSet) {

    /**
     * Coroutine for the country lookup that is running now. It is cancelled on detach and before
     * each new lookup starts.
     */
    private var countryJob: Job? = null
    /**
     * Holds a country lookup that has not yet finished. It is non-null from setup until the
     * coroutine has set the text, so a lookup that was never run or was cancelled can be started
     * again.
     */
    private var startCountryLookup: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts a lookup that was set up while the view was detached, or one that an earlier
        // detach cut short.
        startCountryLookup?.invoke()
    }

    override fun onDetachedFromWindow() {
        // The lookup's scope is not tied to the view, so without this cancel the coroutine would
        // go on and write to the text view after detach.
        countryJob?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        val viewModel = get<CartViewModel>()
        viewModel.cartLiveData.observe(lifecycleOwner) {
            // The layout is bound to this view again on every cart emission, and all the steps
            // below run for each one.
            CartSectionProductEmptyCardBinding.bind(this).apply {

                // A new scope is made on every cart emission; the previous lookup is cancelled,
                // and a lookup cut short by detaching runs again when the view is reattached.
                startCountryLookup = {
                    countryJob?.cancel()
                    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
                    countryJob = scope.launch {
                        // Autoship country list; any failure falls back to an empty list
                        val task = async(context = Dispatchers.IO) {
                            // A null result becomes an empty list, so the contains check fails and
                            // the user is handled as outside the autoship countries.
                            runCatching {viewModel.getASCountries()}.getOrNull() ?: emptyList()
                        }
                        // Suspends on the main dispatcher until the IO work finishes, then sets
                        // the text on the main thread.
                        val countryCodes = task.await()
                        emptyCartSectionAsRecommendation.text = makeMessageWithLink(
                            countryCodes.contains(
                                PreferenceManager.getInstance().countryCode
                            ),
                            emptyCartSectionAsRecommendation
                        )
                        // Without a link movement method, the clickable span in the text would not
                        // receive taps.
                        emptyCartSectionAsRecommendation.movementMethod = (LinkMovementMethod.getInstance())
                        // This is reached only when the lookup completes. If the job is cancelled
                        // before this point, the lambda stays set and runs again on the next
                        // attach.
                        startCountryLookup = null
                    }
                }
                // When the view is detached, the lookup waits for onAttachedToWindow instead of
                // starting now.
                if (isAttachedToWindow) {
                    startCountryLookup?.invoke()
                }
                val prepayConfig = get<PrepayConfig>()
                // The button is shown only when the user is a guest and the config enables login
                // in cart. In every other case it is hidden.
                if (!MelvoVanAccountManager.isLoggedIn() && prepayConfig.enableLoginInCart()) {
                    signInButton.isVisible = true
                    signInButton.setOnClickListener {
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_USER_AUTH).withBundle(Bundle().apply {
                                putString("interaction_type", "Login create account")
                                putString("location_detail", "Cart empty login")
                            }).build()
                        )
                        val loginService = GlobalContext.get().get<LoginService>()
                        loginService.launchSecureAction(context as? Activity,
                            object : LoginCallback {
                                override fun onLoginCallback(successful: Boolean) {
                                    // A failed or cancelled login leaves the cart as it is.
                                    if (!successful) {
                                        return
                                    }
                                    get<CartViewModel>().loadData()
                                }
                            })
                    }
                } else {
                    signInButton.isGone = true
                }
            }
        }
    }

    /**
     * Chooses the message from three flags: logged in, autoship country, and login in cart. Adds a
     * trailing link to the autoship FAQ where needed. As a side effect, it shows or hides asView.
     */
    private fun makeMessageWithLink(isASCountries: Boolean, asView: View): Spanned {
        val prepayConfig = get<PrepayConfig>()
        val learnMoreMessageAutoshipOnClick = PromoCodeViewHelper.ClickableColorSpan(
            ContextCompat.getColor(context, R.color.text_hyperlink_color)
        ) {
            gotoAutoShip()
        }
        val learnMoreTextAsMessage =
            " " + context.getString(R.string.ids_lnk_learn_more)

        val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
        val enableLoginInCart = prepayConfig.enableLoginInCart()
        // Visibility is reset first because the same view is reused on each emission and a
        // previous call may have hidden it.
        asView.isVisible = true
        // For example, a logged-in user outside the autoship countries matches no named branch and
        // falls to else. The view is hidden and the string is empty, so the result below is only
        // the learn-more text.
        val conditionA = when {
            //  Guest outside autoship countries, login in cart enabled: sign-in copy only
            !isLoggedIn && !isASCountries && enableLoginInCart -> {
                context.getString(R.string.ids_app_sign_in_cart_copy)
            }
            //  Guest outside autoship countries, login in cart disabled: hidden
            !isLoggedIn && !isASCountries && !enableLoginInCart -> {
                asView.isGone = true
                ""
            }
            //  Logged in, autoship country
            isLoggedIn && isASCountries -> {
                context.getString(R.string.ids_as_ab_test_ios_cart)
            }
            //  Guest in an autoship country, login in cart disabled
            !isLoggedIn && isASCountries && !enableLoginInCart -> {
                context.getString(R.string.ids_as_ab_test_ios_cart)
            }
            //  Guest in an autoship country, login in cart enabled
            !isLoggedIn && isASCountries && enableLoginInCart -> {
                context.getString(R.string.ids_as_ab_test_ios_cart_with_signin)
            }
            else -> {
                asView.isGone = true
                ""
            }
        }
        // The condition matches the first branch, so only the sign-in copy is left without a link.
        val asSpannableString = if(!isLoggedIn && !isASCountries && enableLoginInCart){
            SpannableString(conditionA)
        }else{
            SpannableString(conditionA + learnMoreTextAsMessage)
        }
        // The appended "learn more" text becomes the clickable link
        if (asSpannableString.length > conditionA.length) {
            asSpannableString.setSpan(
                learnMoreMessageAutoshipOnClick,
                conditionA.length,
                asSpannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return asSpannableString
    }

    /**
     * Opens a web view titled with the information label and pointed at the FAQ URL. Nothing
     * happens if the context is not a BaseActivity.
     */
    private fun gotoAutoShip() {
        (context as? BaseActivity)?.launchWebview(
            context.getString(R.string.ids_lbl_information),
            Paths.getAuthAndSaveFAQUrl()
        )
    }
}
