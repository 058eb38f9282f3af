/*
 * Cart list item that shows the cart's disclaimer text. When its view holder is created, it
 * observes the cart LiveData from the Koin-injected CartViewModel, turns the disclaimer into a
 * Spanned message and redraws the view. bind draws whatever message is stored at that point, so
 * the message field is the state shared by the observer and bind.
 */
package com.melvovan.mobile.prepay.cart.view.sections.disclaimer

import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.base.CartLifeCycleOwnerCastException
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.view.sections.destination.ClickableMovementMethod
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.component.inject

internal class DisclaimerSection : Item(), CheckoutComponent {
    private val cartViewModelRefactored: CartViewModel by inject()

    var message : Spanned? = null

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        // Throws unless the item view's context is a LifecycleOwner, because the observer can only
        // be registered against one.
        val lifecycleOwner = itemView.context as? LifecycleOwner ?: throw CartLifeCycleOwnerCastException()
        lifecycleOwner.observe(cartViewModelRefactored.cartLiveData) {
            // Reads the LiveData's current value rather than the emitted one; a null cart or null
            // disclaimer leaves message unchanged and skips the redraw.
            cartViewModelRefactored.cartLiveData.value?.disclaimer?.let { text ->
                // Strip the last paragraph tags; fall back to the raw text if they are missing
                runCatching {
                    // For "<p>A</p><p>B</p>", the last "<p>" is at 8, which gives "<p>A</p>B</p>";
                    // then the last "</p>" at 9 is removed, which gives "<p>A</p>B". A missing tag
                    // yields index -1, so removeRange throws and onFailure uses the raw text.
                    val unfoldTag = text.lastIndexOf("<p>")
                    val foldedTag = text.removeRange(unfoldTag, unfoldTag + 3).toString()
                    val end = foldedTag.lastIndexOf("</p>")
                    message = foldedTag.removeRange(end, end + 4).toString().toSpannedString()
                }.onFailure {
                    message = text.toSpannedString()
                }
                render(itemView)
            }
        }
        // The observer updates the message field and re-renders the text view.
        return super.createViewHolder(itemView)
    }

    override fun getLayout() = R.layout.cart_disclaimer

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tag = CartSectionType.Disclaimer

        with(viewHolder.itemView) {
            render(this)
        }
    }

    private fun render(itemView: View) {
        with(itemView.findViewById<TextView>(R.id.cart_disclaimer_msg)) {
            text = message
            movementMethod = ClickableMovementMethod.instance
            // Set after the movement method, because assigning one makes a TextView clickable and
            // long-clickable again.
            isClickable = false
            isLongClickable = false
        }
    }
}
