package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.base.CartBaseComposeBottomSheet
import com.melvovan.mobile.prepay.carticl.InspireByYourCartViewModel
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.android.viewmodel.ext.android.viewModel

class InspireByYourCartDialog : CartBaseComposeBottomSheet(), CheckoutComponent {
    private val viewModelDelegate by viewModel<InspireByYourCartViewModel>()
    /**
     * The lazy delegate is read inside try, so a failed Koin lookup yields null here and every
     * caller must use safe calls.
     */
    private val viewModel: InspireByYourCartViewModel? get() = try{viewModelDelegate}catch (e:Exception){HandleExceptionUtils.handleException("getViewModel", e, "Checkout"); null}

    private var title: String = ""
    private var location: String = ""

    companion object {
        /**
         * Returns null rather than throwing if construction fails; title and location are set as
         * plain fields, not fragment arguments.
         */
        fun newInstance(title: String, location: String): InspireByYourCartDialog? {
            try{
                return InspireByYourCartDialog().apply {
                    this.title = title
                    this.location = location
                }
            } catch (e:Exception){
                HandleExceptionUtils.handleException("newInstance", e, "Checkout");
                return null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try{
            super.onCreate(savedInstanceState)
            // Location is passed before loading so the request made by getInspiredProducts sees
            // it.
            viewModel?.setLocation(location)
            viewModel?.getInspiredProducts()
            // Only the exact string "inspired by your cart" is tracked as that entrance; any other
            // location, including empty, is tracked as "time-limited offer".
            if(location=="inspired by your cart") CartTrackingUtils.recommendationsEntranceAB("inspired by your cart") else CartTrackingUtils.recommendationsEntranceAB("time-limited offer")
        } catch (e:Exception){
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    @Composable
    override fun CartBaseBottomSheetContent() {
        Column(modifier = Modifier.fillMaxSize().clip(topRoundedCorners16).background(
            color = ICLTokens.colors.colorBgWhite,
            shape = topRoundedCorners16
        ), horizontalAlignment = Alignment.CenterHorizontally) {
            InspiredByYourCartContent(title)
        }
    }




    @Composable
    fun PreviewInspiredByYourCartContent()  {
    }
    @Composable
    fun InspiredByYourCartContent(title: String){
        val forwardSlot = location
        val spaceState = viewModel
        val albumsState = viewModel?.products ?: listOf()
        // A null view model or null state reads as not loading.
        val processingState = viewModel?.isLoading?.value == true
        // A null view model or null state reads as no API error.
        val errorApiState = viewModel?.productApiError?.value == true
        // Keyed on the dialog, so the retry lambda is created once per dialog instance across
        // recompositions.
        val  tryAgainAction: () -> Unit = remember(this) {
            {
                try{
                    viewModel?.getInspiredProducts()
                } catch (e:Exception){
                    HandleExceptionUtils.handleException("InspiredByYourCartContent\$lambda\$4\$lambda\$3", e, "Checkout");

                }
            }
        }
        // Item action does nothing in this dialog
        val onItemBindingAction: () -> Unit = remember {
            {}
        }
        // Uses dismissAllowingStateLoss so closing after state is saved does not throw.
        val onCloseAction: () -> Unit = remember(this) {
            {
                try{
                    dismissAllowingStateLoss()
                } catch (e:Exception){
                    HandleExceptionUtils.handleException("InspiredByYourCartContent\$lambda\$8\$lambda\$7", e, "Checkout");

                }
            }
        }
        InspiredListScreen(this,forwardSlot, title,Modifier,processingState,spaceState, albumsState,errorApiState,tryAgainAction,onItemBindingAction,onCloseAction)
    }
}
