/*
 * Shows the home screen's "my lists" product row. Products come from a shared
 * MyListAndBuyAgainViewModel, and the view observes its LiveData once a lifecycle owner is
 * attached. Each MyListViewState that arrives is turned into product cards. The card callbacks add
 * items to the cart and record tracking under the "hp my list" location. The title arrow opens the
 * wish list, but only after the login service reports success.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.mylist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.asNewHomeProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext

open class MyListHomeScreenView(
    context: Context,
    attrs: AttributeSet?
) : BaseProductSectionView<MyListAndBuyAgainViewModel>(context, attrs), ProductComponent {

    /**
     * Resolved from Koin's root scope when the view is constructed, not per lifecycle owner.
     */
    override val viewModel: MyListAndBuyAgainViewModel =
        getKoin().scopeRegistry.rootScope.get<MyListAndBuyAgainViewModel>()

    /**
     * The getter builds a new lambda on every read, so callers should not rely on getting the same
     * instance each time.
     */
    override val addToCartAction: ((ProductInfoInterface, Int) -> Unit)? get() =
        { product, index ->
            val nhpi = product.asNewHomeProductInfoInterface()
            if (nhpi != null) {
                // A product that can't be converted is neither added to the cart nor tracked.
                viewModel.addToCart(context as? FragmentActivity, nhpi, Module.ListPage)
                // Tracking runs after the add-to-cart call and uses the card's position index.
                PersonalizedTracker.addToCart(
                    "hp my list",
                    nhpi,
                    index
                )
            }
        }

    /**
     * Only records a select-item tracking event. The clicked View is ignored, and nothing here
     * navigates.
     */
    override val goToProductAction: ((ProductInfoInterface, Int, View) -> Unit)? get() =
        { product, index, _ ->
            PersonalizedTracker.selectItem(object : SelectItemInterface {
                override fun getLocationDetail(): String? {
                    return "hp my list"
                }

                override fun getProductInfo(): ProductInfoInterface {
                    return product
                }

                override fun getIndex(): Int? {
                    return index
                }
            })
        }

    override val cardType: CardType get() = CardType.HomeAddToCardProduct

    override fun initView() {
        super.initView()
        val title = context.getString(R.string.ids_lbl_mylists)
        setSectionTitle(title)
        setArrowClickListener {
            openMyList()
        }
    }

    /**
     * The skeleton is bound before observing, so placeholders show until the first usable state
     * arrives.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        bindSkeleton()
        val myListLiveData = viewModel.myListData
        myListLiveData.observe(lifecycleOwner, Observer {
            // Other statuses are ignored, and a state with null data is skipped, so the last
            // rendered content stays on screen.
            if (it.status == ViewData.Status.SUCCESS || it.status == ViewData.Status.EMPTY) {
                it.data?.let(::render)
            }
        })
    }

    private fun openMyList() {
        context?.let { context ->
            if (context is FragmentActivity) {
                // Does nothing unless the context is a FragmentActivity, because both services
                // need an activity.
                GlobalContext.get().get<LoginService>().launchSecureAction(context, object:
                    LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            GlobalContext.get().get<CheckoutService>().startWishListActivity(context)
                            // Called right after starting the activity so the slide animation
                            // applies to that transition.
                            context.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                        }
                    }
                })
            }
        }
    }

    private fun render(viewState: MyListViewState) {
        // A hidden state returns early, leaving both the skeleton and the adapter as they were.
        if (!viewState.isVisible) return
        renderSkeleton(viewState.showSkeleton)
        // Products that asProductInfo maps to null are dropped, so 5 products with 1 unmappable
        // one show 4 cards. A null list leaves the adapter unchanged.
        viewState.myListData?.mapNotNull {
            ProductItemWrapperBuilders.asProductInfo(it)
        }?.let { adapter?.data = it }
    }
}
