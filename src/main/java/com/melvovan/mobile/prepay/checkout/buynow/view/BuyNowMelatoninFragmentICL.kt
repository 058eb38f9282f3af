/*
 * Shows the melatonin attention notice in buy-now checkout as HTML text, drawn with Compose inside
 * a panel of a view-binding layout. The view model is scoped to the host activity, so it is the
 * same instance the other checkout screens in that activity use. The order is read once, when the
 * view is created, and the panel gets content only if that value is an Order. The text comes from
 * the country's CMS keys, with a string resource as fallback. Tapped links open in an in-app web
 * dialog. The binding lives from onCreateView until onDestroyView.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.FragmentBuyNowOrderSummaryIclBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class BuyNowMelatoninFragmentICL : BaseFragment() {

    /**
     * Koin's activity owner means every fragment in the same activity gets the same
     * BuyNowViewModel. NONE skips lazy's locking. requireActivity throws if the fragment is
     * detached, and the viewModel getter catches that.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BuyNowViewModel>(owner = { ViewModelOwner.from(requireActivity()) })
    }

    private var _binding: FragmentBuyNowOrderSummaryIclBinding? = null

    /**
     * While _binding is null, for example after onDestroyView, the !! throws. The error is
     * reported under "Checkout" and the getter yields null instead of crashing.
     */
    val binding get() = try { _binding!! } catch(e: Exception) { HandleExceptionUtils.handleException("getBinding", e, "Checkout"); null }

    val viewModel: BuyNowViewModel? get() = try { viewModelDelegate.value } catch (e: Exception) { HandleExceptionUtils.handleException("getViewModel", e, "Checkout"); null }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentBuyNowOrderSummaryIclBinding.inflate(LayoutInflater.from(activity) , container , false)

        // If the view model could not be obtained, !! throws here. If the LiveData has no value or
        // holds something other than an Order, the panel is left empty and only the inflated root
        // is returned.
        val order = viewModel!!.orderLiveData.value
        if (order is Order) {

            binding!!.orderSummaryPanel.setContent {

                CheckoutComposeTheme {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                        ) {

                        // The lookup gives null when the country's CMS map lacks this key, and the
                        // next line then falls back to the bundled string.
                        var melatoninDes = viewModel!!.cmsDataSource.cmsKeysForCountry["IDS_TXT_MELATONIN_ATTENTION_MSG"]
                        melatoninDes = melatoninDes ?: stringResource(id = R.string.ids_txt_melatonin_attention_msg)

                        // Links whose url equals "-1" are ignored.
                        ICLHtmlText(htmlText =  melatoninDes,
                            style = ICLTokens.typography.bodyDefault,
                            linkStyle = HyperlinkTextStyle(colorResource(id = R.color.ColorTextLink), false),
                            onLinkClick = { url ->
                                if (url != "-1") {
                                    (this@BuyNowMelatoninFragmentICL.context as? BaseActivity)?.let { activity ->
                                        val dialogF = ExternalWebDialogFragment().apply {
                                            // The link target travels to the dialog under the
                                            // "url" argument key.
                                            arguments = Bundle().also { bundle -> bundle.putString("url", url) }
                                        }

                                        DialogUtil.showForceDialog(activity, dialogF)
                                    }
                                }
                            })
                    }
                }
            }
        }

        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

}
