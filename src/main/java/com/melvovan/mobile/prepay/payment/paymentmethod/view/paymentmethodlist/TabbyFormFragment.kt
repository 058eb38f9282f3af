package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.app.ActionBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.livedata.observeAsState
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.commons.extentions.anko.backgroundColor
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.view.ToastError
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TabbyFormViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFlow
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormIntent

class TabbyFormFragment : AfterPayFromFragment(), CheckoutComponent {
    /**
     * Built lazily from the fragment arguments, so it must not be read before arguments are set.
     */
    override val viewModel: TabbyFormViewModel by lazy { TabbyFormViewModel(arguments) }

    /**
     * Falls back to "Tabby" when arguments is null or has no "title" string.
     */
    val title: String
        get() = arguments?.getString("title") ?: "Tabby"
    /**
     * Falls back to 0.0 only when arguments is null; a bundle without the key also gives 0.0 from
     * getDouble.
     */
    val amount: Double
        get() = arguments?.getDouble("amount") ?: 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Opaque background so the screen below does not show through.
            backgroundColor = context.getColor(R.color.ColorBgWhite)

            setContent {

                // Keyed on a constant, so this runs once per composition; if the composition is
                // recreated, both observers are registered again on the same view lifecycle.
                LaunchedEffect(true) {
                    // Observers are tied to viewLifecycleOwner, so they stop when the view is
                    // destroyed and never deliver to a detached fragment.
                    viewModel.state.observe(viewLifecycleOwner) { sate ->
                        if (sate.tamaraFlow is TamaraFlow.AccountTokenized) {
                            // The callback runs before the pop so the receiver gets the tokenized
                            // account while this fragment is still attached; a null callback drops
                            // the result but still closes the form.
                            callback?.onAccountTokenized(
                                (sate.tamaraFlow as TamaraFlow.AccountTokenized).account,
                                sate.isTamaraFormCreation
                            )

                            // Every AccountTokenized state pops the back stack, so a repeated
                            // emission of that state would pop a second entry.
                            parentFragmentManager.popBackStack()
                        }
                    }

                    viewModel.onToastMessage.on(viewLifecycleOwner).plusAssign { message ->
                        requireActivity().runOnUiThread {
                            ToastMessageView(context).apply {
                                this.message = message
                                this.toastVariation = ToastError
                                show(requireActivity())
                            }
                        }
                    }
                }

                // Nothing is drawn until the view model state has a value; observeAsState starts
                // as null.
                ICLTheme { _ ->
                    viewModel.state.observeAsState()
                        .value?.let { state ->
                            val onEmailChanged = { email: String ->
                                viewModel.handle(
                                    TamaraFormIntent.UpdateEmail(email)
                                )
                            }
                            val onEmailValidated = {
                                viewModel.handle(
                                    TamaraFormIntent.ValidateEmail
                                )
                            }
                            val onFullNameChanged = { name: String ->
                                viewModel.handle(
                                    TamaraFormIntent.UpdateFullName(name)
                                )
                            }
                            val onFullNameValidated = {
                                viewModel.handle(
                                    TamaraFormIntent.ValidateFullName
                                )
                            }
                            val onPhoneChanged = { phone: String ->
                                viewModel.handle(
                                    TamaraFormIntent.UpdatePhoneNumber(phone)
                                )
                            }
                            val onPhoneValidated = {
                                viewModel.handle(
                                    TamaraFormIntent.ValidatePhoneNumber
                                )
                            }
                            val onTokenizeTamaraAccount = {
                                viewModel.tokenize()
                            }
                            TabbyForm(
                                state,
                                amount,
                                onEmailChanged,
                                onEmailValidated,
                                onFullNameChanged,
                                onFullNameValidated,
                                onPhoneChanged,
                                onPhoneValidated,
                                onTokenizeTamaraAccount
                            )
                        }
                }
            }
            // Disposes the composition with the view lifecycle rather than the fragment, matching
            // the observers above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    // Overridden without calling super; the observers are set up in onCreateView.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
