/*
 * Shows the user's list items on the home page as a row of products with add-to-cart buttons,
 * backed by a single MyListAndBuyAgainViewModel. loadData asks the view model to fetch, and
 * SectionView observes its myListData LiveData, so each new value recomposes the section as
 * hidden, loading or filled. Item taps open product detail and are tracked, cart taps go through
 * the view model, and the header arrow opens the wish list after a secure login step. The
 * visibility flag is only stored and read back here; SectionView does not check it.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.AddToCartProductSection
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.MoreSectionHeader
import com.melvovan.mobile.product.newhome.compose.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.mylist.MyListAndBuyAgainViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.mylist.MyListViewState
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.asNewHomeProductInfoInterface
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext

class MyListSection: ISection,MelvovanSection {
    /**
     * Resolved once when the section is built and shared by every method; the `!!` makes
     * construction itself throw if the injected value is null.
     */
    private val viewModel = ProductJavaComponent.inject(MyListAndBuyAgainViewModel::class.java).value!!
    /**
     * Starts as true and changes only through setVisibility.
     */
    private var isVisible= true
    override fun getViewModel(): SectionViewModel? {
        return try {
            viewModel
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getViewModel",e)
            null
        }

    }

    /**
     * Each call sends a fresh FetchDataIntent and returns nothing; results reach the UI only
     * through myListData in SectionView, and any exception is reported and swallowed.
     */
    override fun loadData() {
        try {
            viewModel.processIntent(FetchDataIntent())
        }catch (e: Exception){
            HandleExceptionUtils.handleException("loadData",e)
        }

    }

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        }catch (e: Exception){
            HandleExceptionUtils.handleException("setVisibility",e)
        }

    }

    override fun isVisible(): Boolean {
        return try {
            isVisible
        }catch (e: Exception){
            HandleExceptionUtils.handleException("isVisible",e)
            false
        }

    }

    @Composable
    override fun SectionView() {
        // The state is null until the LiveData first holds a value, so the first composition sees
        // no data.
        val viewData = viewModel.myListData.observeAsState()

        val data = viewData.value?.data
        val status = viewData.value?.status
        // Hidden on error, when switched off, or when there are no items to show
        val isEmpty = status == ViewData.Status.ERROR ||
                (data != null && !data.isVisible) ||
                data?.myListData.isNullOrEmpty()
        // When data is null, isEmpty is already true through isNullOrEmpty, so the early return
        // wins and this flag only matters for non-null data. For example, three items with
        // showSkeleton true give the LOADING state with those items passed in.
        val showSkeleton = data == null || data.showSkeleton
        val context = LocalContext.current
        // Returning here emits nothing, so a hidden section takes up no space in the home layout.
        if (isEmpty) return

        AddToCartProductSection(
            state = if (showSkeleton) ICLState.LOADING else ICLState.DEFAULT,
            title = context.getString(R.string.ids_lbl_mylists),
            products = data?.myListData,
            onItemClick = { product, position ->
                try {
                    // The product id is passed as a string to ProductService, which comes from the
                    // Koin global context; a lookup failure is caught below.
                    val intent =
                        GlobalContext.get().get<ProductService>().getProductDetailIntent(
                            context, product.productId.toString()
                        )
                    // The activity starts before tracking, so if this throws, none of the three
                    // tracking calls run.
                    context.startActivity(intent)
                    PersonalizedTracker.selectItem(object : SelectItemInterface {
                        override fun getLocationDetail() = "hp my list"
                        override fun getProductInfo() = ProductItemWrapperBuilders.asProductInfo(product)
                        override fun getIndex() = position
                    })
                    // The whole current list goes along with the tapped product.
                    trackHomePageProductClickDSEvent(
                        context,
                        "HP_MyList",
                        product,
                        data?.myListData
                    )
                    ABEventTracker.track("select_item_my_list")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            },
            onAddToCartClick = { product, position ->
                try {
                    // asNewHomeProductInfoInterface may yield null; then neither the cart call
                    // nor the add-to-cart tracking is made.
                    val productInfo = ProductItemWrapperBuilders.asProductInfo(product)
                    val newHomeProductInfo =
                        productInfo?.asNewHomeProductInfoInterface()
                    newHomeProductInfo?.let {
                        // A host that is not a BaseActivity turns into null here, and addToCart is
                        // still called with it.
                        viewModel.addToCart(
                            (context as? BaseActivity),
                            it, Module.ListPage
                        )
                        // Recorded with the same position the row reported, right after addToCart
                        // returns, whatever the cart outcome.
                        PersonalizedTracker.addToCart(
                            "hp my list",
                            newHomeProductInfo,
                            position
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            },
            headerLayout = {
                MoreSectionHeader(
                    title = context.getString(R.string.ids_lbl_mylists),
                    onClick = {
                        try {
                            // If the host is not a BaseToolBarActivity, the apply block is
                            // skipped, so neither the login step nor the "more" tracking happens.
                            val baseActivity = context as? BaseToolBarActivity
                            baseActivity?.apply {
                                // Inside apply, this is the activity, and the callback below
                                // decides what follows the login attempt.
                                GlobalContext.get().get<LoginService>().launchSecureAction(this,
                                    object :
                                        LoginCallback {
                                        override fun onLoginCallback(isSuccessful: Boolean) {
                                            try {
                                                // A failed or cancelled login does nothing further.
                                                if (isSuccessful) {
                                                    GlobalContext.get().get<CheckoutService>()
                                                        .startWishListActivity(this@apply)
                                                    // The slide animation is applied to the host
                                                    // activity just after the wish list is started.
                                                    overridePendingTransition(
                                                        R.anim.slide_in_right,
                                                        R.anim.slide_out_left
                                                    )
                                                }
                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException("onLoginCallback", e)
                                            }

                                        }

                                    })
                                // Tracked straight after the secure action is launched, before and
                                // regardless of the login result.
                                PersonalizedTracker.trackMoreArrowOnHomepage("My list")
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                )
            }
        ) {
        }

    }

    /**
     * A fixed label that does not depend on the data or visibility.
     */
    override fun getName(): String {
        return "my lists"
    }
}
