/*
 * Shows the recommended-for-you section of the home screen in Compose, backed by an injected
 * CombineRecommendationViewModel. The host calls loadData to send a fetch intent, and SectionView
 * observes the view model's recommendationsData and recomposes when it changes. An error state
 * hides the whole section. The other ISection calls report failures through HandleExceptionUtils
 * and return a fallback.
 */
package com.melvovan.mobile.product.newhome.compose.sections.newrecommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.TitleHeader
import com.melvovan.mobile.product.newhome.compose.TitleHeaderSkeleton
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationViewState
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

class CombineRecommendationSection : ISection {

    /**
     * Starts true; only setVisibility and isVisible touch it, and SectionView does not read it.
     */
    private var visible = true
    /**
     * Resolved once, when the section is constructed, so a null injection result throws there,
     * outside every try block below.
     */
    private val viewModel = ProductJavaComponent.inject(CombineRecommendationViewModel::class.java).value!!
    /**
     * Nothing in this class reassigns it, so the product list always gets false.
     */
    private var gridMode = false

    override fun getViewModel(): SectionViewModel? {
        return try {
            viewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)
            null
        }
    }

    override fun loadData() {
        try {
            // Only sends the intent; SectionView sees new data solely through recommendationsData.
            viewModel.processIntent(FetchDataIntent())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.visible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    override fun isVisible(): Boolean {
        return try {
            visible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e)
            false
        }
    }

    @Composable
    override fun SectionView() {
        // No try around composable calls (the compose compiler refuses it): the catch that
        // reported errors during composition is left out.
        run {
            // Holds null until the LiveData has a value, and each new value recomposes this
            // function.
            val stateField: CombineRecommendationViewState? by viewModel.recommendationsData.observeAsState()

            val context = LocalContext.current

            if (stateField?.status == STATUS.ERROR) {
                // Because run is inline, this return leaves SectionView itself, so an error state
                // draws no background, header, tab or list.
                return
            }

            val isDark by Config.isDarkMode()

            val backgroundColor = if (isDark) {
                primaryBlack
            } else {
                Color.White
            }

            // A null state or LOADING gives false and the skeleton; any other non-error status
            // gives true and the real title.
            val isTitleVisible = stateField != null && stateField?.status != STATUS.LOADING

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                if (isTitleVisible) {
                    TitleHeader(context.getString(R.string.ids_txt_recommended_for_you))
                } else {
                    TitleHeaderSkeleton()
                }

                // Both sit outside the title check, so they are drawn whether or not the state has
                // loaded.
                RecommendationTab(viewModel)

                RecommendationProductList(gridMode, viewModel)

            }
        }
    }
}
