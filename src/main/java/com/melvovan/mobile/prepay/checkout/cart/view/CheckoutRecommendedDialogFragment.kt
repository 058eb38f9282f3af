package com.melvovan.mobile.prepay.checkout.cart.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color as AndroidColor
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.melvovan.android.compose.ui.effect.tf
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.RoundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.api.response.Product

/**
 * The "last minute bargain finds" add-on dialog shown before checkout (see AddOnFlow): a pager of
 * recommended products that can be added to the cart, "view cart" and "continue to checkout"
 * buttons, and a "don't show again today" check. The content is drawn by onViewCreated().
 */
class CheckoutRecommendedDialog : DialogFragment() {

    /** Called when the shopper continues to checkout from the dialog. */
    var onCheckout: (() -> Unit)? = null

    /** The "don't show again today" check. */
    val checkedState: MutableState<Boolean> = mutableStateOf(false)

    /** Add-to-cart progress per product id: 1 = adding, 2 = added. */
    val addedMap = mutableStateMapOf<String, Int>()

    companion object {
        fun newInstance(products: List<Product>): CheckoutRecommendedDialog {
            return CheckoutRecommendedDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("products", ArrayList(products))
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Full screen over a dimmed background, so the pager and buttons float over the cart.
        return Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar).apply {
            window?.setBackgroundDrawable(ColorDrawable(AndroidColor.argb(0xCC, 0, 0, 0)))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                onViewCreated()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            // AddOnFlow reads these: with the check set, the dialog is not shown again on the
            // same day as this dismissal.
            PreferenceManager.getInstance().setLongValue("AddOnDismissTime", System.currentTimeMillis())
            PreferenceManager.getInstance().setBooleanValue("DoNotShowAgainToady", checkedState.value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDismiss", e, "Checkout")
        }
        super.onDismiss(dialog)
    }
}

/**
 * One pager page: the product card, scaled down as it moves away from the centre, with the price
 * row and add-to-cart button of addOnItem. All cards keep the tallest height measured so far.
 */
internal fun CheckoutRecommendedDialogPagerPage(
    pagerState: PagerState,
    products: List<Product>,
    maxItemHeight: MutableIntState,
    dialog: CheckoutRecommendedDialog,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
    val product = products[page]
    Card(
        modifier = Modifier
            .width(232.dp)
            .onSizeChanged {
                if (maxItemHeight.intValue != it.height) {
                    maxItemHeight.intValue = maxOf(maxItemHeight.intValue, it.height)
                }
            }
            .tf(0.8965517f, pageOffset, maxItemHeight.intValue)
    ) {
        ProductVerticalCard(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCorners8)
                .defaultMinSize(minHeight = maxItemHeight.intValue.toDp())
                .padding(12.dp),
            size = ImageSize.Middle,
            title = product.displayName,
            imageUrl = product.imageUrl,
            rating = product.rating ?: 0.0,
            reviewCount = product.ratingCount ?: 0,
            priceContent = { state ->
                dialog.addOnItem(state ?: ICLState.DEFAULT, product, page)
            },
        )
    }
}
