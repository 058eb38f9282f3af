/*
 * Shows the personalized home deals carousel. Products come from SuperDealViewModel's
 * superDealsData LiveData and are mapped into the base class adapter as HomeCarouselNormal cards.
 * Nothing is observed until onLifecycleOwnerAttached supplies an owner, and each emission then
 * either shows the skeleton or renders the list and title. The section arrow opens the deals
 * activity, and product taps are reported to the personalized and A/B trackers. Each method wraps
 * its body in try/catch and reports failures through HandleExceptionUtils.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.deals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.model.product.plp.ProductListType
import org.koin.core.context.GlobalContext

open class DealsSectionView(context: Context, attrs: AttributeSet?) : BaseProductSectionView<SuperDealViewModel>(context, attrs) {

    /**
     * This is a custom getter, so every read asks ProductJavaComponent again. The value!! throws
     * if the injected holder is empty, and any exception is reported and then rethrown rather than
     * swallowed.
     */
    override val viewModel: SuperDealViewModel
        get() = try {
            ProductJavaComponent.inject(SuperDealViewModel::class.java).value!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)
            throw e
        }

    override fun initView() {
        try {
            // The base setup runs before the arrow listener is attached. The listener's own try
            // keeps a failure in openDeals from escaping the click callback.
            super.initView()
            setArrowClickListener {
                try {
                    openDeals()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            // The steps run in order: the owner is stored on the base class, then the skeleton is
            // bound, then the LiveData is observed. This way the skeleton exists before any
            // emission calls renderSkeleton.
            this.lifecycleOwner = lifecycleOwner
            bindSkeleton()
            observeLiveData(lifecycleOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
        }
    }

    /**
     * A new lambda is built on each read. It only records the tap: a select-item event with
     * location "hp deals for you" and index equal to position, plus an A/B combine-recommend
     * event. It ignores the View and starts no navigation itself. If building it fails, null is
     * returned.
     */
    override val goToProductAction: ((ProductInfoInterface, Int?, View) -> Unit)?
        get() = try {
            { product: ProductInfoInterface, position: Int?, _: View ->
                try {
                    PersonalizedTracker.selectItem(object : SelectItemInterface {
                        override fun getLocationDetail(): String = "hp deals for you"

                        override fun getProductInfo(): ProductInfoInterface = product

                        override fun getIndex(): Int? = position
                    })
                    ABEventTracker.trackCombineRecommendationItem(AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_SPECIAL_SELECT_ITEM)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGoToProductAction", e)
            null
        }

    override val cardType: CardType
        get() = CardType.HomeCarouselNormal

    protected open fun openDeals() {
        try {
            // When the view has no context, nothing happens. The context must be a
            // FragmentActivity; otherwise the cast throws after the intent is built, the exception
            // is reported below, and no navigation or tracking takes place.
            context?.let {
                val productService: ProductService = GlobalContext.get().get()
                val intent = productService
                    .getDealsActivityIntent(it)
                // The deals screen receives two extras: dealType set to 0 and productListType set
                // to the Deal list type name.
                intent.putExtra(
                    "dealType",
                    0
                )
                intent.putExtra(
                    "productListType",
                    ProductListType.Deal.typeName
                )
                (it as FragmentActivity).startActivity(intent)
                // The slide transition is applied right after startActivity, and the list view is
                // then tracked under the activity's class name.
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                trackProductListView("deals", it.javaClass.name)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openDeals", e)
        }
    }

    private fun observeLiveData(owner: LifecycleOwner) {
        try {
            viewModel.superDealsData.observe(owner) {
                try {
                    // Any status other than LOADING hides the skeleton and renders whatever data
                    // is present. A null data or list sets the adapter data to null, and the title
                    // is set again on every such emission.
                    if (it.status == ViewData.Status.LOADING) {
                        renderSkeleton(true)
                    } else {
                        renderSkeleton(false)
                        render(it?.data?.superDealProductList)
                        setSectionTitle(context.getString(R.string.ids_app_aeo_pc_specials_for_you_title))
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeLiveData", e)
        }
    }

    private fun render(products: List<Product>?) {
        try {
            // Products that asProductInfo maps to null are dropped. For example, 5 products with
            // one failing to map give 4 cards. If there is no adapter, nothing is rendered.
            adapter?.data = products?.mapNotNull { ProductItemWrapperBuilders.asProductInfo(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e)
        }
    }
}
