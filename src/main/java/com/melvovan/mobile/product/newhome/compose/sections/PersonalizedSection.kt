/*
 * Wraps a PersonalizedViewModel as a home-screen section: it hands out the model, asks it to
 * refresh in loadData, keeps a local visibility flag and draws a Compose section from the model's
 * LiveData. Every overridden method except SectionView catches exceptions, reports them to
 * HandleExceptionUtils under the method's name and returns null or false where a value is needed.
 * The model is resolved once, when the section is built, so all calls share that instance.
 * SectionView draws nothing until the LiveData has emitted a state.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.databinding.SectionPersonalizedCardsNewStyleBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.PersonalizedViewModel
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.util.sizeWrapper

class PersonalizedSection : ISection, MelvovanSection {

    /**
     * Resolved at construction; the !! throws if the injector yields a null value, so building the
     * section fails rather than a later call.
     */
    private val personalizedViewModel: PersonalizedViewModel =
    ProductJavaComponent.inject(PersonalizedViewModel::class.java).value!!

    /**
     * Starts true, so isVisible reports visible until setVisibility is called.
     */
    private var isVisible: Boolean = true

    override fun getName(): String? {
        try {
            // Falls back to the MelvovanSection default, named explicitly because more than one
            // supertype may declare getName.
            return super<MelvovanSection>.getName()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getName", e)
            return null
        }
    }

    override fun getViewModel(): SectionViewModel? {
        try {
            return personalizedViewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)
            return null
        }
    }

    override fun loadData() {
        try {
            // Each call sends a new RefreshIntent; what the refresh loads is decided by the model.
            personalizedViewModel.processIntent(RefreshIntent())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    override fun isVisible(): Boolean {
        try {
            return isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e)
            return false
        }
    }
    @Composable
    override fun SectionView() {
            val personalizedViewState by personalizedViewModel.personalizedLiveData!!.observeAsState()
            // Before the first emission observeAsState yields null, so the section returns early
            // and draws nothing; it recomposes once a value arrives.
            val sectionState = personalizedViewState ?: return

            // Drawn only when the emitted state says visible and the model's status is not ERROR;
            // if either check fails the section stays empty.
            if (sectionState.isVisible && personalizedViewModel.status != STATUS.ERROR) {
                Column(
                    modifier = Modifier
                        .sizeWrapper()
                        .padding(top = 8.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Inflates the view-based layout inside Compose; the empty update block binds
                    // nothing after inflation.
                    AndroidViewBinding(SectionPersonalizedCardsNewStyleBinding::inflate){}
                }
            }
    }
}
