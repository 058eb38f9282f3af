/*
 * Renders the cart's saved-for-later block and three product carousels (my lists, buy it again,
 * recommended for you) as one Groupie list item that hosts Compose content. Each time the item is
 * bound, it fetches the cart view model from the Koin checkout context and sets fresh Compose
 * content on the item's root view. Each carousel observes its own LiveData and turns the emitted
 * products into ProductAdapter rows.
 */
package com.melvovan.mobile.prepay.carticl.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.view.sections.mylist.ProductAdapter
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterSection
import com.melvovan.mobile.prepay.databinding.ItemCheckoutComposeViewBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.Koin

class CartRecommendedSection() : Item<GroupieViewHolder>(), CheckoutComponent {

    /**
     * These scroll states are fields of the item rather than remembered in composition, so a
     * carousel keeps its scroll position when bind calls setContent again on the same item; each
     * state is passed to exactly one section.
     */
    private val myListSate = LazyListState()
    private val buyAgainList = LazyListState()
    private val recommendedList = LazyListState()
    private val chipsScrollState = LazyListState()
    private val savedForLaterListScrollState = LazyListState()
    private val myListScrollState = LazyListState()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Looked up on every bind, so the checkout Koin context must already be started and hold a
        // CartViewModelICL before this item is bound.
        val viewModel: CartViewModelICL = CheckoutKoinContext.get().get()
        ItemCheckoutComposeViewBinding.bind(viewHolder.itemView).root.setContent {
            // Before the LiveData emits, the value is null; null is treated as not editing, so the
            // sections are shown.
            val editMode = viewModel.batchEditModeLiveData.observeAsState()
            // The recommended sections are hidden while the cart is in batch edit mode
            if (editMode.value?.editMode != true) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.padding(bottom = 8.dp),
                    horizontalAlignment = Alignment.Start) {
                    SavedForLaterSection(chipsScrollState = chipsScrollState,
                        savedForLaterListScrollState = savedForLaterListScrollState,
                        myListScrollState = myListScrollState)
                    // A null LiveData value or null product list becomes an empty list, so the
                    // carousel is still composed, just with no products.
                    ProductCarouselSection(title = stringResource(R.string.ids_lbl_mylists),
                        eventCategoryRecScene = "cart my lists",
                        productList = viewModel.myListLiveData.observeAsState().value?.products?.map { ProductAdapter(it) } ?: arrayListOf(),
                        listScrollState = myListSate)
                    ProductCarouselSection(title = stringResource(R.string.ids_lbl_buy_it_again),
                        eventCategoryRecScene = "cart buy it again",
                        productList = viewModel.buyAgainLiveData.observeAsState().value?.products?.map { ProductAdapter(it) } ?: arrayListOf(),
                        listScrollState = buyAgainList)
                    ProductCarouselSection(title = stringResource(R.string.ids_txt_recommended_for_you),
                        eventCategoryRecScene = "cart recommendations",
                        productList = viewModel.recommendedLiveData.observeAsState().value?.products?.map { ProductAdapter(it) } ?: arrayListOf(),
                        listScrollState = recommendedList)
                }
            }
        }
    }

    /**
     * This layout must inflate the view that ItemCheckoutComposeViewBinding binds, since bind
     * calls setContent on that binding's root.
     */
    override fun getLayout(): Int = R.layout.item_checkout_compose_view

}
