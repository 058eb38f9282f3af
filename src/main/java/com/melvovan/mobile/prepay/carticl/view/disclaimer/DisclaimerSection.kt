/*
 * Shows the cart disclaimer in a Groupie row. createViewHolder subscribes to the cart LiveData,
 * and each update trims the disclaimer HTML into the shared message field and renders it. bind
 * tags the row and renders the last stored message.
 */
package com.melvovan.mobile.prepay.carticl.view.disclaimer

import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.extentions.anko.linkTextColor
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.base.CartLifeCycleOwnerCastException
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.view.destination.ClickableMovementMethod
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlin.LazyThreadSafetyMode

import org.koin.core.Koin

/**
 * Cart disclaimer row. Its text comes from the cart LiveData and is shown on bind and on each cart update.
 */
class DisclaimerSection : Item(), CheckoutComponent {
    /**
     * Failures are reported but rethrown, because callers cannot proceed without a Koin instance.
     */
    override fun getKoin(): Koin {
        try {
            return super.getKoin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKoin", e);
            throw e;
        }
    }

    /**
     * Resolved once, on first access, under a lock. A failed lookup is reported and cached as
     * null, which later makes the non-null assertions below throw.
     */
    private val cartViewModelRefactored: CartViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            getKoin().scopeRegistry.rootScope.get<CartViewModel>(CartViewModel::class, null, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e);
            null
        }
    }

    /**
     * Written by the cart observer and read by render, so both bind and later updates show the
     * latest text.
     */
    var message: Spanned? = null

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        try {
            // The view's context must be a LifecycleOwner. Otherwise the exception is reported by
            // the outer catch and rethrown.
            val lifecycleOwner = itemView.context as? LifecycleOwner
                    ?: throw CartLifeCycleOwnerCastException()

            // Subscribes once for each view holder created. The handler rereads
            // cartLiveData.value, and a null cart or disclaimer leaves the message and the view
            // unchanged.
            lifecycleOwner.observe(cartViewModelRefactored!!.cartLiveData) {
                try {
                    // It updates message and re-renders the TextView.
                    cartViewModelRefactored!!.cartLiveData.value?.disclaimer?.let { disclaimer ->
                        // Strip the last <p> ... </p> wrapper; fall back to the raw text if it is missing
                        runCatching {
                            // For example, in "<p>a</p><p>b</p>" the last "<p>" is at 8 and is
                            // removed, giving "<p>a</p>b</p>". The last "</p>" is then at 9,
                            // leaving "<p>a</p>b".
                            val start = disclaimer.lastIndexOf("<p>")
                            // If "<p>" is absent, start is -1 and removeRange throws, so getOrElse
                            // falls back to the untrimmed text. A missing "</p>" ends the same
                            // way.
                            val disclaimerRemovePStart = disclaimer.removeRange(start, start + 3)
                            val end = disclaimerRemovePStart.lastIndexOf("</p>")
                            val disclaimerRemovePEnd =
                                disclaimerRemovePStart.removeRange(end, end + 4)

                            message = disclaimerRemovePEnd.toSpannedString()
                        }.getOrElse {
                            message = disclaimer.toSpannedString()
                        }
                        render(itemView)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e);
                }
            }

            return super.createViewHolder(itemView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createViewHolder", e);
            throw e;
        }
    }

    private fun render(itemView: View) {
        try {
            itemView.findViewById<TextView>(R.id.cart_disclaimer_msg).apply {
                text = message
                linkTextColor = ContextCompat.getColor(itemView.context, R.color.ColorTextLink)
                // Lets taps on links in the spanned text be handled. Setting a movement method
                // also makes a TextView clickable and long-clickable, so the next two lines must
                // come after it.
                movementMethod = ClickableMovementMethod.getInstance()
                isClickable = false
                isLongClickable = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e);
        }
    }


    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            viewHolder.containerView.tag = CartSectionType.Disclaimer

            // Before any cart update, the message is null and the text stays empty.
            render(itemView = viewHolder.itemView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e);
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.cart_disclaimer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e);
            return 0;
        }
    }
}
