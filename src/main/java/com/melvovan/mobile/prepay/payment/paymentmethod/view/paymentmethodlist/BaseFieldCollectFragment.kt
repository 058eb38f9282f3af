/*
 * Gives checkout form fragments an order-review view model and a helper that prefills account
 * fields. On attach, the fragment takes the view model from the hosting OrderReviewActivity when
 * the context is one, otherwise from the Koin activity-shared view model, and keeps it in a
 * protected field for subclasses. The companion helper writes the phone, a two-part name and a
 * non-blank email into the given inputs, and leaves alone any field whose value is absent.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.content.Context
import com.google.android.material.textfield.TextInputEditText
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AccountPrefilledData
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * @see PaymentAccountFieldCollectFragment
 */
open class BaseFieldCollectFragment : BaseFragment(), CheckoutComponent {
    /**
     * Null until onAttach runs, so subclasses should read it only after the fragment is attached.
     */
    protected var orderReviewViewModel: OrderReviewViewModelR? = null
    private val orderReviewModel: OrderReviewViewModelR
        get() {
            // Falls back to the activity-scoped shared view model when not hosted by OrderReviewActivity
            val sharedOrderReviewModel by sharedViewModel<OrderReviewViewModelR>()
            // The elvis operator short-circuits, so the shared view model is looked up only when
            // the context is not an OrderReviewActivity.
            return (context as? OrderReviewActivity)?.orderReviewModel
                ?: sharedOrderReviewModel
        }


    /**
     * Lives in the companion so it can be called without a fragment instance.
     */
    companion object {
        /**
         * Populate the form with prefilled data and respects the [TextInputEditText] initial states
         */
        fun populateForm(
            phoneV: TextInputEditText,
            firstNameV: TextInputEditText,
            secondNameV: TextInputEditText,
            emailV: TextInputEditText,
            prefilledData: AccountPrefilledData
        ) {
            // A null phone number leaves whatever text the field already holds.
            prefilledData.phoneNumber?.let(phoneV::setText)

            prefilledData.name?.let { name ->
                val (firstName, secondName) = PaymentMethodListViewModel.splitUserName(name)
                // Some of the countries' format is Last Name First Name
                val (formattedFirstName, formattedSecondName) = if (PaymentAccountFieldCollectFragment.ENGLISH_CHARACTER_PATTERN.matcher(name).matches()) {
                    firstName to secondName
                } else {
                    secondName to firstName
                }

                firstNameV.setText(formattedFirstName)
                secondNameV.setText(formattedSecondName)
            }

            // An empty or whitespace-only email is skipped, so the field keeps its current text.
            prefilledData.email?.takeIf { it.isNotBlank() }?.let(emailV::setText)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Resolved once per attach, after super.onAttach, so the context used by the getter is
        // already set.
        orderReviewViewModel = orderReviewModel
    }
}
