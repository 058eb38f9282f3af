/*
 * Shows a home-page section with a second thematic recommendation: a header with a "more" action
 * and a row of category cards that snaps as it scrolls, where tapping routes to a deeplink and
 * sends tracking events. loadData asks the injected view model to fetch when the feature config
 * allows it. SectionView observes the view model's secondRecommend LiveData and draws either
 * nothing, a skeleton or the content. isVisible combines a local flag, the country and language
 * stored in prefs, and the single-section config. Exceptions outside composition are passed to
 * HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.TitleHeaderSkeleton
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import org.koin.core.context.GlobalContext

class ThematicRec2Section : ISection, MelvovanSection{
    /**
     * Resolved once at construction and cast to ThematicViewModel; getViewModel returns this same
     * instance and SectionView observes it, which is how results fetched by loadData reach the UI.
     */
    private val viewModel: ThematicViewModel =
        ProductJavaComponent
            .inject(ThematicViewModel::class.java)
            .value as ThematicViewModel
    /**
     * Looked up from Koin's global context when the section is constructed, so Koin must already
     * be started by then.
     */
    private var cclPrefs = GlobalContext.get().get<CclPrefs>()
    /**
     * Starts true and changes only through setVisibility; isVisible() also needs the CCL match and
     * the config check.
     */
    private var isVisible = true

    override fun getViewModel(): SectionViewModel? {
        try {
            return viewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)
        }
        // Reached only if the catch block ran.
        return null
    }

    override fun loadData() {
        try {
            // This check passes true, while the check in SectionView calls the same config method
            // with no argument.
            if(Configs.enableThematicRecommendation(true)){
                viewModel.processIntent(FetchDataIntent())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    @Composable
    override fun SectionView() {
        // No try around composable calls (the compose compiler refuses it): the catch that
        // reported errors during composition is left out.
        run {
            // Holds null until the LiveData first emits, and each new ViewData recomposes this
            // section.
            val thematicRec = viewModel.secondRecommend.observeAsState()
            val isError = thematicRec.value?.status == ViewData.Status.ERROR
            val thematicRecData: Recommendation? = thematicRec.value?.data
            // Null data counts as loading whatever the status is, so SUCCESS with null data still
            // shows the skeleton. ERROR is checked first below, so ERROR with null data shows
            // nothing at all.
            val state =
                if (thematicRecData == null || thematicRec.value?.status == ViewData.Status.LOADING) ICLState.LOADING else ICLState.DEFAULT
            val context = LocalContext.current

            // Calling setVisibility during composition leaves isVisible() false until
            // setVisibility(true) is called.
            if (Configs.enableThematicRecommendation() == false) {
                setVisibility(false)
                return
            }

            if (isError) return // Fail gracefully, show nothing.
            // Draws a header and card skeleton in place of content while loading.
            if (state == ICLState.LOADING) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleHeaderSkeleton()
                    ThematicCategoryCardSkeletons()
                }
                return
            }

            if (thematicRec.value == null) return
            // Past the loading check the data cannot be null, but this return lets the compiler
            // treat thematicRecData as non-null below.
            if (thematicRecData == null) return

            val bgrColor = colorResource(R.color.ColorBgWhite)
            val headingText = thematicRecData.title ?: ""
            val descriptionText = thematicRecData.subtitle ?: ""
            // Copies the categories into a list of nullable entries; a null list gives an empty
            // row.
            var categories: ArrayList<Category?> = ArrayList()
            categories.addAll(thematicRecData.categories ?: emptyList())
            val lazyListState = rememberLazyListState()
            // Fling gestures on the row settle with an item snapped into place.
            val snapFlingBehavior = rememberSnapFlingBehavior(lazyListState)
            // Shared minimum height of the category cards
            val categoryCardMinHeightState = remember { mutableIntStateOf(0) }

            Column(
                modifier = Modifier.background(bgrColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and subtitle fall back to empty text when null.
                ThematicSectionHeader(
                    title = headingText, description = descriptionText,
                    moreAction = {
                        try {
                            // A null deeplink becomes an empty string; routing still runs and any
                            // failure is reported by handleDeeplink.
                            val deeplink = thematicRecData.deeplink ?: ""
                            handleDeeplink(context, deeplink)
                            PersonalizedTracker.trackMoreArrowOnHomepage("Thematic rec")
                            ThematicTracking.trackAB("thematic_topic_click")
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                )

                Spacer(modifier = Modifier.height(8.dp))

                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = lazyListState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    reverseLayout = false,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                    flingBehavior = snapFlingBehavior
                ) {
                    // Items have no stable keys, so they are identified by position; the index is
                    // also passed to each card.
                    itemsIndexed(
                        categories
                    ) { index, item ->
                        val categoryName = item?.title ?: ""
                        val categoryDesc = item?.description ?: ""

                        // Every card receives the same state object created above, so the value it
                        // holds is shared across the whole row.
                        ThematicCategoryCardAB(
                            index = index,
                            imageUrl = item?.image,
                            title = categoryName,
                            description = categoryDesc,
                            cardMinHeightState = categoryCardMinHeightState
                        ) {
                            try {
                                val deeplink = item?.deeplink ?: ""
                                handleDeeplink(context, deeplink)

                                // toString() on a null id or type sends the text "null" rather
                                // than skipping the event.
                                ThematicTracking.trackNR(
                                    "EVENT_CATE_CLICK",
                                    thematicRecData.healthTopicId.toString(),
                                    item?.categoryId.toString(),
                                    thematicRecData.recommendationType.toString()
                                )
                                // A card tap fires two AB events in addition to the NR event; the
                                // header's "more" action fires only one.
                                ThematicTracking.trackAB("thematic_category_click")
                                ThematicTracking.trackAB("overall_recommendation_conversion")
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setVisibility(isVisible: Boolean) {
        try {
             // Only stores the flag; composition does not read it, so the host must check
             // isVisible().
             this.isVisible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    override fun isVisible(): Boolean {
        try {
            // All three conditions must hold. For example, a matching country and language with
            // isSingleThematicSection(true) returning true still hides this section.
            return isVisible
                    && ThematicTracking.isMatchedCCL(cclPrefs.countryCode, cclPrefs.languageCode)
                    && !Configs.isSingleThematicSection(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e)
        }
        // A failed check hides the section.
        return false
    }

    private fun handleDeeplink(context: Context, deeplink: String) {
        try {
            // Routes only when the context is an Activity; for any other context the tap does
            // nothing.
            context.takeIf { c -> c is Activity }?.let {
                LinkRouter().route(Uri.parse(deeplink), (it as Activity))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleDeeplink", e)
        }
    }

    /**
     * Fixed name for this section.
     */
    override fun getName(): String {
        return "thematic recommendation"
    }
}
