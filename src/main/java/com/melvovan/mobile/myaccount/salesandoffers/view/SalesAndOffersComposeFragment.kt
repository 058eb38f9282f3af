/*
 * Hosts the sales-and-offers screen: the fragment inflates a binding layout, puts a Compose
 * landing page into its ComposeView, and asks the Koin-provided view model to load data. Control
 * runs from onCreateView, which creates the binding, to onViewCreated, which sets the Compose
 * content and then calls fetchData. Each list section reads its own state object from the same
 * view model. The promotion filter reports a choice back through updatePromotion. Sharing builds a
 * mobile web URL and passes it to the host activity.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentSalesAndOffersComposeBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.salesandoffers.view.type.getSAOTypography
import com.melvovan.mobile.myaccount.salesandoffers.viewmodel.SalesAndOffersViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin

class SalesAndOffersComposeFragment : HomeFragment(), MenuActionView, MyAccountComponent {

    /**
     * Holds the inflated layout and stays null if inflation threw, so every later use goes through
     * a safe call.
     */
    private var mBlogBanding: FragmentSalesAndOffersComposeBinding? = null
    /**
     * The Koin viewModel delegate resolves this lazily on first access, which here is fetchData in
     * onViewCreated.
     */
    private val viewModel: SalesAndOffersViewModel by viewModel()
    companion object {
        private val TAG = SalesAndOffersComposeFragment::class.java.simpleName
        // Returns the class's simple name, or null after an exception has been reported under the
        // "MyAccount" tag.
        fun getTAG(): String? {
            return try {
                TAG
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getTAG", ex, "MyAccount")
                null
            }
        }

        // Callers must handle null, which is returned only when construction throws and the error
        // has been reported.
        fun newInstance(): SalesAndOffersComposeFragment? {
            return try {
                SalesAndOffersComposeFragment()
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newInstance", ex, "MyAccount")
                null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation throws, the error is reported and null is returned, so the fragment has no
        // view.
        return try {
            mBlogBanding = FragmentSalesAndOffersComposeBinding.inflate(
                inflater, container, false
            )
            // run yields the binding's root, and the fallback to super is used only when the
            // binding is null.
            mBlogBanding?.run {
                root
            } ?: super.onCreateView(inflater, container, savedInstanceState)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreateView", ex, "MyAccount")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content is set before fetchData runs, and fetchData runs even when the binding is
        // null and nothing is displayed.
        mBlogBanding?.cvSalesAndOffers?.setContent {
            SalesAndOffersLandingPage()
        }
        viewModel.fetchData()
    }

    override fun getKoin(): Koin {
        return super.getKoin()
    }

    @Composable
    fun SalesAndOffersLandingPage() {
        ICLTheme {
            // A single scrolling column with 16dp gaps between items; the sections below appear in
            // the order they are declared.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5)),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {

                item {
                    // When the fragment is detached, context is null and the title text passed in
                    // is null.
                    SAOComposeText(
                        Modifier
                            .background(Color.White)
                            .fillMaxWidth()
                            .padding(16.dp),
                        context?.getString(R.string.ids_lbl_sales_offers),
                        getSAOTypography()!!.headlineMedium.copy(lineHeight = 24.sp)
                    )
                }

                item {
                    FreeShippingBannerSection(
                        sectionState = viewModel.freeShippingBannerState
                    )
                }

                item {
                    // The filter callback passes the chosen item's promoType to updatePromotion,
                    // using 0 when promoType is null.
                    PromotionFilterSection(
                        sectionState = viewModel.promotionFilterState,
                        cb = {
                            viewModel.updatePromotion(it.promoType ?: 0)
                        }
                    )
                }

                // This is called directly in the list scope rather than inside item, so any
                // entries it adds become separate list items.
                PromotionListSection(
                    sectionState = viewModel.promotionsState,
                    title = viewModel.promotionSubTitle
                )

                item {
                    BrandsOfTheWeekSection(
                        sectionState = viewModel.brandsOfTheWeekState,
                    )
                }

                item {
                    MoreWaysToSaveSection(
                        sectionState = viewModel.moreWayToSaveState,
                    )
                }
            }
        }
    }

    override fun onShareClick() {
        try {
            // The isAdded check stops the code from reaching the activity after detachment, and a
            // host that is not a BaseActivityInterface makes the share call do nothing.
            if (isAdded) {
                val url = StringBuilder(Paths.getMobileWebUrl() + "/info/sales-and-offers")
                (activity as? BaseActivityInterface)?.share("share", url.toString(), true)
            }
        } catch (ex: Exception) {
            // Exceptions are reported and swallowed, so a failed share leaves the screen
            // unchanged.
            HandleExceptionUtils.handleException("onShareClick", ex, "MyAccount")
        }
    }

}
