/*
 * Renders the empty-cart section of the cart screen. Once a lifecycle owner is attached, the view
 * observes the cart view model's cart data. On each emission it binds the layout, requests the
 * subscription discount for the account's country and sets the Compose content. The title
 * composable picks its message from the cart's unavailable products. The subscription composable
 * builds a sentence ending in a link, and tapping the link opens an FAQ web page through the
 * hosting activity.
 */
package com.melvovan.mobile.prepay.carticl.view.emptycart

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.databinding.CartSectionProductEmptyCardIclBinding
import org.koin.core.component.get

class ProductCardEmptyView(context: Context, attributeSet: AttributeSet?) :
    CartBaseSectionView(context, attributeSet) {
    /**
     * Observation starts here because LiveData.observe needs a lifecycle owner, and this callback
     * is the point at which one is available.
     */
    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        showEmptyCart(lifecycleOwner)
    }

    private fun showEmptyCart(lifecycleOwner: LifecycleOwner) {
        val model: CartViewModel = get()
        val owner = lifecycleOwner
        // The block reruns for every cart emission, so the binding, discount request and Compose
        // content are rebuilt each time; LiveData drops the observer when the owner is destroyed.
        model.cartLiveData.observe(owner) { cartSection ->
            val binding = CartSectionProductEmptyCardIclBinding.bind(this)
            val countryCode = MelvoVanAccountManager.getCountryCode()
            // The discount is requested again on every cart emission, not once per view.
            model.getSubscriptionDiscount(countryCode)
            binding.root.tag = CartSectionType.ProductEmptyCard
            binding.emptyCartCompose.setContent {
                ProductCardEmptyViewContent(this@ProductCardEmptyView, model)
            }
        }
    }


    @Composable
    internal fun EmptyCartTitle() {
        val model: CartViewModel = get()
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ICLText(
                text = if (model.cartLiveData.value?.unavailableProducts?.isEmpty() == true) {
                    stringResource(id = R.string.ids_msg_shopping_cart_empty)
                } else {
                    stringResource(id = R.string.ids_cart_no_available_items)
                },
                modifier = Modifier.id("com.melvovan:id/empty_cart_description"),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

    @Composable
    internal fun SubscriptionText(value: String) {
        // Logged-in users get one template and guests get the sign-in variant. In both, "{0}" is
        // replaced by value, so a template containing "{0} off" with value "10%" becomes "10%
        // off".
        val subscription =
            if (MelvoVanAccountManager.isLoggedIn()) {
                stringResource(id = R.string.ids_as_ab_test_ios_cart_new)
            } else {
                stringResource(id = R.string.ids_as_ab_test_ios_cart_with_signin_new)
            }.replace("{0}", value)
        val linkStr = context.getString(R.string.ids_lnk_learn_more)
        val fullText = "$subscription $linkStr"

        // Create an AnnotatedString
        val myClickableText = buildAnnotatedString {
            append(fullText)

            // The styled span runs from the first occurrence of the link text to the end of
            // fullText. Because the link is appended last, after a single space, this range covers
            // the link.
            val startIndex = fullText.indexOf(linkStr)
            val endIndex = fullText.length // Or manually define the end of the substring

            addStyle(
                SpanStyle(
                    color = colorResource(id = R.color.ColorTextLink),
                    fontWeight = FontWeight.Normal
                ),
                startIndex,
                endIndex
            )

            // The "Link" annotation marks the tappable range. The onClick below looks it up at the
            // tapped offset, so taps on the subscription sentence itself do nothing.
            addStringAnnotation("Link", "R&E", startIndex, endIndex)
        }

        ClickableText(
            text = myClickableText,
            modifier = Modifier.id("com.melvovan:id/empty_cart_learn_more"),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            ),
            onClick = {
                myClickableText.getStringAnnotations("Link", it, it).firstOrNull()?.let { _ ->
                    gotoAutoShip()
                }
            },
        )
    }

    private fun gotoAutoShip() {
        (context as? BaseActivityInterface)?.run {
            launchWebview(
                context.getString(R.string.ids_lbl_information),
                Paths.getAuthAndSaveFAQUrl()
            )
        }
    }
}
