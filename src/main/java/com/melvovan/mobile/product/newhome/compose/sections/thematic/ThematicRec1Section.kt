/*
 * Shows a home-screen thematic recommendation as a header and a horizontally snapping row of
 * category cards. loadData asks the view model to fetch when the config flag allows it.
 * SectionView observes the view model's firstRecommend LiveData and, from its status and data
 * type, draws a skeleton, nothing, or the content. Tapping the header's more action or a card
 * routes a deeplink through LinkRouter and sends tracking events. isVisible combines a flag that
 * SectionView clears when the config is off with a country and language check against CclPrefs.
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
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

/**
 * Thematic Recommendation Section
 *
 * Displays the recommendation's categories in a horizontal row.
 */
class ThematicRec1Section : MelvovanSection, ISection {

    /**
     * Resolved once when the section is constructed; the non-null assertion throws during
     * construction if injection yields null, so later calls always see a non-null view model.
     */
    private val thematicViewModel: ThematicViewModel =
        ProductJavaComponent.inject(ThematicViewModel::class.java).value!!

    /**
     * Fetched from the Koin root scope in init and read again on every isVisible call, so the
     * country and language are current at each check.
     */
    private var cclPrefs: CclPrefs
    /**
     * Starts true; in this class only setVisibility changes it, and SectionView calls that only
     * with false, so once the config is seen off nothing here sets it back to true.
     */
    private var isVisible: Boolean = true
    init {
        cclPrefs = GlobalContext.get().scopeRegistry.rootScope.get(CclPrefs::class, null, null)
    }

    override fun getViewModel(): SectionViewModel?
        = try {
            thematicViewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)
            null
        }

    override fun loadData() {
        // Any exception from reading the config or dispatching the intent is reported and
        // swallowed, so the section simply gets no fetch.
        try {
            // Kill switch: chỉ fetch data khi Config.enable = true
            if (Configs.enableThematicRecommendation(true)) {
                thematicViewModel.processIntent(FetchDataIntent())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    @Composable
    override fun SectionView() {
        // observeAsState yields null until the LiveData first emits, so the first composition
        // always takes the LOADING branch.
        val recommendationData by thematicViewModel.firstRecommend.observeAsState()
        val isError = (recommendationData?.status == ViewData.Status.ERROR)
        // For example, SUCCESS with a Recommendation gives DEFAULT; a LOADING status, null data or
        // a non-Recommendation payload gives LOADING.
        val state = if (recommendationData?.data is Recommendation && recommendationData?.status != ViewData.Status.LOADING) {
            ICLState.DEFAULT
        } else {
            ICLState.LOADING
        }
        val context = LocalContext.current

        // Kill switch: Config OFF → hide ngay (không cần chờ CCL)
        val isConfigOn = Configs.enableThematicRecommendation()
        // This read passes no default argument, unlike the call in loadData, so the two checks can
        // disagree if the default matters.
        if (!isConfigOn) {
            setVisibility(false)
            return
        }

        // Chặn render nếu API lỗi
        if (isError) return

        // Reached only for non-ERROR statuses, because an ERROR returns earlier even when state
        // would be LOADING for it.
        when (state) {
            ICLState.LOADING -> Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleHeaderSkeleton()
                ThematicCategoryCardSkeletons()
            }
            else -> {
                // DEFAULT already implies the data is a Recommendation, so this safe cast mainly
                // gives a typed value; the early return leaves the section empty.
                val data = recommendationData?.data as? Recommendation ?: return
                val title = data.title ?: ""
                val subTitle = data.subtitle ?: ""
                // Copying into a list means a null categories field renders an empty row, while
                // null entries are kept and drawn with empty title and description.
                val categories = ArrayList<Category?>()
                data.categories?.let { categories.addAll(it) }
                val listState = rememberLazyListState()
                val behavior = rememberSnapFlingBehavior(listState)
                // One state instance is shared by every card in the row through
                // cardMinHeightState, and remember keeps its value across recompositions.
                val minHeightCat: MutableIntState = remember { mutableIntStateOf(0) }

                Column(
                    modifier = Modifier.background(colorResource(R.color.ColorBgWhite)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ThematicSectionHeader(
                        title = title,
                        description = subTitle,
                        moreAction = {
                            try {
                                // A missing deeplink is passed as an empty string; handleDeeplink
                                // catches its own errors, so the tracking calls below still run
                                // after a failed route.
                                handleDeeplink(context, data.deeplink ?: "")
                                PersonalizedTracker.trackMoreArrowOnHomepage("Thematic rec")
                                ThematicTracking.trackAB("thematic_topic_click")
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        }
                    )

                    Spacer(Modifier.height(8.dp))

                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        reverseLayout = false,
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        flingBehavior = behavior
                    ) {
                        itemsIndexed(
                            items = categories
                        ) { index, item ->
                            val cat = item
                            ThematicCategoryCardAB(
                                index = index,
                                imageUrl = cat?.image,
                                title = cat?.title ?: "",
                                description = cat?.description ?: "",
                                cardMinHeightState = minHeightCat,
                                clickAction = {
                                    try {
                                        handleDeeplink(context, cat?.deeplink ?: "")
                                        // toString on a nullable id produces the text "null" when
                                        // the value is absent, so events can carry that literal.
                                        ThematicTracking.trackNR("EVENT_CATE_CLICK", data.healthTopicId.toString(),
                                            cat?.categoryId.toString(), data.recommendationType.toString())
                                        ThematicTracking.trackAB("thematic_category_click")
                                        ThematicTracking.trackAB("overall_recommendation_conversion")
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("invoke", e)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the flag; the CCL condition is applied later in isVisible.
     */
    override fun setVisibility(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    override fun isVisible(): Boolean {
        return try {
            // The && short-circuits, so the CCL check is skipped when the flag is false; any
            // exception makes the section report itself hidden.
            isVisible && ThematicTracking.isMatchedCCL(
                countryCode = cclPrefs.countryCode,
                languageCode = cclPrefs.languageCode
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e)
            false
        }
    }

    /**
     * Fixed name reported to the section host.
     */
    override fun getName(): String = "thematic recommendation"

    /**
     * Routing needs an Activity; when the composition context is not one, the click does nothing
     * and no error is reported.
     */
    private fun handleDeeplink(context: Context, deeplink: String) {
        try {
            (context as? Activity)?.let {
                LinkRouter().route(Uri.parse(deeplink), it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleDeeplink", e)
        }
    }
}
