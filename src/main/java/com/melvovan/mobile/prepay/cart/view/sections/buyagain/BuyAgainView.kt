package com.melvovan.mobile.prepay.cart.view.sections.buyagain

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView

/**
 * Root view of the cart_section_buy_again layout, which CartSectionBuyAgainBinding names. The cart
 * screens that showed this row (refactor.CartFragment, carticl.view.CartRecommendedSection) stay
 * out of the build, so it binds no list of its own.
 */
open class BuyAgainView(
    context: Context, attributeSet: AttributeSet?
) : CartBaseSectionView(context, attributeSet) {

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
    }
}
