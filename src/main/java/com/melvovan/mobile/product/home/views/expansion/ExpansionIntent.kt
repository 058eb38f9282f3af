/*
 * Defines a closed set of request types as subclasses of one sealed class, so a consumer can match
 * every case exhaustively in a when expression. Requests without parameters are singleton objects.
 * The rest are data classes whose fields carry what the request needs, such as list indices,
 * activities, configs or links.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.app.Activity
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.ShopByL2Category
import kotlin.reflect.KClass

sealed class ExpansionIntent {
    /**
     * As data objects, these cases equal only themselves, and toString prints their own name.
     */
    data object LoadData : ExpansionIntent()
    data object ShowSkeletonOnTopSection : ExpansionIntent()
    data object HideSkeletonOnTopSection : ExpansionIntent()
    data object HideSubCategory : ExpansionIntent()
    data class ShowSubCategory(val category: ShopByL2Category) : ExpansionIntent()
    data object Stop : ExpansionIntent()
    data object Resume : ExpansionIntent()
    /**
     * Equality and hashCode include the activity reference, so two requests with the same index
     * but different activities are unequal. klass accepts only ItemConfig or one of its subtypes.
     */
    data class AddToCart(
        val index: Int,
        val location: String,
        val activity: FragmentActivity,
        val eventTargetId: String?,
        val klass: KClass<out ItemConfig>,
        val pageType: PageType
    ) : ExpansionIntent()

    data class DisplayTooltip(val title: String?, val content: String?) : ExpansionIntent()
    /**
     * This is a plain object rather than a data object, so toString gives the default
     * class-and-hash form, though as a singleton it still equals only itself.
     */
    object DismissTooltip : ExpansionIntent()
    data class UpdateProductCarouselConfig(
        val productCarouselConfig: ItemConfig.ProductCarouselConfig
    ) : ExpansionIntent()

    data class NotifyMe(val index: Int, val activity: FragmentActivity) : ExpansionIntent()
    /**
     * Both toast fields default to null, so a request can be built from the product alone.
     */
    data class ViewSimilar(
        val product: ProductCardV5Data,
        val toastMessage: Spanned? = null,
        val toastType: ToastVariation? = null
    ) : ExpansionIntent()

    data object CloseSimilarItemDrawer : ExpansionIntent()
    data object UpdateActionRequiredCounter : ExpansionIntent()
    data object ShowActionRequiredPopup : ExpansionIntent()
    data object HideActionRequiredPopup : ExpansionIntent()
    data object CalibrateActionRequiredCounter : ExpansionIntent()
    data class UpdatePickupConfig(val pickupConfig: ItemConfig.PickupWhereYouLeftOffConfig) : ExpansionIntent()
    data object CloseWhereYouLeftOff : ExpansionIntent()
    data class ClickUpdatePayment(val index: Int) : ExpansionIntent()
    data class ShowWhereYouLeftOffSkeleton(val isShown: Boolean) : ExpansionIntent()
    data class WhereYouLeftClick(val index: Int) : ExpansionIntent()

    /**
     * The config info is optional and defaults to null.
     */
    data class ShowUpdateLanguagePreferencesDrawer(val cclUpdateConfigInfo: CCLUpdateConfigInfo? = null) :
        ExpansionIntent()

    data object HideUpdateLanguagePreferencesDrawer : ExpansionIntent()

    /**
     * All five values are required and none has a default, unlike the drawer and popover requests.
     */
    data class SaveLanguagePreferences(
        val activity: Activity,
        val browseIn: Boolean,
        val notificationsIn: Boolean,
        val languageAvailable: String,
        val languageCode: String
    ) : ExpansionIntent()

    data class RevertLanguageSetting(
        val activity: Activity,
    ) : ExpansionIntent()

    data class ShowLanguagePopover(val languagePopInfo: LanguagePopInfo? = null) :
        ExpansionIntent()

    /**
     * alreadyShownPop is false when the caller omits it.
     */
    data class HideLanguagePopover(val alreadyShownPop : Boolean = false) : ExpansionIntent()

    data class NavigateToDeeplink(val link: String) : ExpansionIntent()
}
