/*
 * Holds the state of the home expansion views as one immutable value, where every field has a
 * default, so an empty constructor gives a state with nothing shown, no configs or popups, and
 * LoadingState.None. As a data class, it is changed through copy() and compared by value.
 */
package com.melvovan.mobile.product.home.views.expansion

import com.melvovan.mobile.base.communication.apiservice.CampaignResponse
import com.melvovan.mobile.product.home.LoadingState
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.ShopByL2Category
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.ActionRequired
import com.melvovan.mobile.product.pdp.compose.model.TooltipState

/**
 * Nullable fields use null to mean absent. The boolean visibility flags all start false.
 */
data class ExpansionViewState(
    val pickupConfig: ItemConfig.PickupWhereYouLeftOffConfig? = null,
    val productCarouselConfig: ItemConfig.ProductCarouselConfig? = null,
    val isWhereYouLeftOffSkeletonVisible: Boolean = false,
    val showWhereYouLeftOffDrawer: Boolean = false,
    val isSimilarItemVisible: Boolean = false,
    val whereYouLeftOff: PickUpWhereYouLeftProductList = PickUpWhereYouLeftProductList(),
    val similarItem: SimilarItems = SimilarItems(),
    val actionRequiredPopup: ActionRequired = ActionRequired(),
    val retention: CampaignResponse? = null,
    val catData: ShopByL2Category? = null,
    val topSectionsLoadingState: LoadingState = LoadingState.None,
    val languagePopInfo: LanguagePopInfo? = null,
    val tooltipState: TooltipState? = null,
    val cclUpdateConfigInfo: CCLUpdateConfigInfo? = null
)
