/*
 * Opens the shared navigation host at the cart destination and selects tab 3. It passes the
 * deeplink flag and an optional cart payload as start arguments. When the activity is reused,
 * onNewIntent swaps in the new intent, flags the cart view model and shows a discount toast if the
 * intent carries a message.
 */
package com.melvovan.mobile.home

import android.content.Intent
import android.os.Bundle
import com.melvovan.R
import com.melvovan.bizcommon.MelvoVanDestination
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

class HomeActivityCart :
    HomeActivityAlt() {
    override val startDestination: String
        get() = MelvoVanDestination.Cart.Cart().getDest()

    /**
     * Read from the intent once, on first use; is_from_deeplink defaults to false, and the payload
     * is added only when present.
     */
    override val startArguments by lazy {
        Bundle().apply {
            putBoolean(
                "is_from_deeplink",
                intent.extras?.getBoolean("is_from_deeplink", false) ?: false,
            )
            intent.extras?.getString("extra_deeplink_cart_payload")?.let {
                putString("extra_deeplink_cart_payload", it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The root id is assigned before super.onCreate runs.
        navigationRootId = R.id.cart_dest
        super.onCreate(savedInstanceState)
        selectedTab.value = 3
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls then see the new intent; the cached startArguments do not change.
        setIntent(intent)
        // Tells the CartViewModel from the checkout Koin context that the activity was reused
        // through a new intent.
        CheckoutKoinContext.get().get<CartViewModel>().setFromNewIntent(true)
        checkDiscountAppliedToast(intent)
    }

    private fun checkDiscountAppliedToast(intent: Intent?) {
        intent?.getStringExtra("EXTRA_DISCOUNT_APPLIED_MSG")?.let {
            Utils.showGreenHouseToast(this, it, ToastGeneral)
        }
    }
}
