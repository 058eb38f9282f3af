/*
 * Shows a home-screen section of category pills and opens a product list when a pill is tapped.
 * The view model is injected once when the section is built. loadData sends a fetch intent, and
 * SectionView draws from whatever the view model's LiveData emits: nothing on error or empty data,
 * skeletons while loading, otherwise a header and a horizontal row of pills. A tap builds a mobile
 * web category URL from the pill's urlName, turns it into an intent, starts it and records two
 * tracking events. The visibility flag set from outside is stored but not read by SectionView,
 * which uses the observed state's own isVisible.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.SelectorPill
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.product.pillsSkeleton
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.TitleHeader
import com.melvovan.mobile.product.newhome.compose.TitleHeaderSkeleton
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou.SelectedForYouItem
import com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou.SelectedForYouViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper

class SelectedForYouSection : ISection, MelvovanSection {
    /**
     * The `!!` throws during construction if the injected holder has no value, so a section never
     * exists without its view model.
     */
    private val viewModel: SelectedForYouViewModel = ProductJavaComponent.inject(
        SelectedForYouViewModel::class.java
    ).value!!

    /**
     * Returns the field captured at construction, or null if reading it throws.
     */
    override fun getViewModel(): SectionViewModel? {
        return try {
            viewModel
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getViewModel", e)
            null
        }
    }

    override fun getName(): String
        = "selected for you"

    /**
     * Only dispatches the fetch; results arrive later through the LiveData observed in
     * SectionView. Failures are reported to the handler and not rethrown.
     */
    override fun loadData() {
        try {
            viewModel.processIntent(FetchDataIntent())
        }catch (e: Exception){
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    /**
     * Starts as true. SectionView never reads this flag; hiding there depends on the observed
     * state.
     */
    private var isVisible = true

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        }catch (e: Exception){
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    /**
     * Falls back to false if reading the flag throws.
     */
    override fun isVisible(): Boolean {
        return try {
            isVisible
        }catch (e: Exception){
            HandleExceptionUtils.handleException("isVisible", e)
            false
        }
    }

    @Composable
    override fun SectionView() {
        // No try around composable calls (the compose compiler refuses it): the catch that
        // reported errors during composition is left out.
        run {
            // Recomposes on every LiveData emission; the value is null until the first one
            // arrives.
            val viewState by viewModel.getSelectedForYouLiveData().observeAsState()

            val model = viewState?.data
            // Nothing is shown on error, when hidden, or when there are no categories
            val hasError = viewModel.getStatus() == STATUS.ERROR
                    || viewState == null || viewState?.isVisible != true
                    || viewState?.data?.categories?.size == 0
            // hasError is checked before this flag is used, so a null state never shows skeletons.
            // Example: a state with isVisible true, no error and data null gives a categories size
            // of null, not 0, so hasError is false and isLoading is true.
            val isLoading = model == null || viewState?.showSkeleton == true

            val context = LocalContext.current

            // Returning early emits nothing, so the section takes no space. Error and hidden
            // states win over loading.
            if (hasError) {
                return
            }

            // The placeholder matches the loaded layout: a 16dp gap, a header skeleton and pill
            // skeletons.
            if (isLoading) {
                Spacer(Modifier.height(16.dp))
                TitleHeaderSkeleton()
                pillsSkeleton()
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(iclColors.primaryContainer),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleHeader(context.getString(R.string.ids_hp_title_selected_for_you))

                    // If categories is null, items is null and the row is skipped, leaving only
                    // the title header.
                    val items = model?.categories?.map {
                        SelectedForYouItem(it)
                    }
                    items?.run {
                        LazyRow(
                            modifier = Modifier.padding(
                                horizontal = 0.dp,
                                vertical = 16.dp
                            ),
                        ) {
                            // Keys are list positions, so after the categories are reordered, pill
                            // state follows the index rather than the category. The first pill
                            // gets a 16dp start inset.
                            itemsIndexed(
                                items = this@run,
                                key = { index, _ -> index }
                            ) { index, item ->
                                SelectorPill(
                                    modifier = Modifier
                                        .height(48.dp)
                                        .padding(
                                            start = if (index == 0) 16.dp else 0.dp,
                                        ),
                                    content = item.data.label ?: "",
                                    border = BorderStroke(1.dp, productResources.hpBorderColor),
                                    textStyle = TextStyle(
                                        color = iclColors.primaryText,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    // Nothing happens on tap when urlName is null. Inside apply,
                                    // `this` is the urlName string.
                                    item.data?.urlName?.apply {
                                        // With a base URL B and share name S, urlName "shoes"
                                        // becomes "B/S/shoes".
                                        val sb = StringBuilder(Paths.getMobileWebUrl())
                                        sb.append("/").append(Constants.CatalogV3Path.CATEGORY.shareName).append("/")
                                            .append(this)
                                        val intent = BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(
                                            context,
                                            sb.toString())
                                        // A null intent means no activity starts, but both
                                        // tracking calls below still run.
                                        intent?.run {
                                            context.startActivity(this)
                                        }
                                        // Tracks only the path part without the base URL, for
                                        // example "/S/shoes".
                                        PersonalizedTracker.inPageNavigation(
                                            "category pill links",
                                            "/${Constants.CatalogV3Path.CATEGORY.shareName}/$this"
                                        )
                                        ABEventTracker.trackCombineRecommendationPill()
                                    }

                                }
                                // Each pill is followed by a 4dp gap, and the last one (index ==
                                // size - 1) by 16dp, matching the 16dp inset before the first
                                // pill.
                                Spacer(modifier = Modifier.width(
                                    if (index == items.size -1) {
                                        16.dp
                                    } else 4.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
