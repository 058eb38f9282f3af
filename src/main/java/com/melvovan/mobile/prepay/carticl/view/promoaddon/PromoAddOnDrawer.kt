package com.melvovan.mobile.prepay.carticl.view.promoaddon

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.CartBaseComposeBottomSheet
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class PromoAddOnDrawer : CartBaseComposeBottomSheet(), CheckoutComponent {

    /**
     * Created with the drawer rather than through a ViewModel provider, so it lives only as long
     * as this instance; a recreated drawer starts with a new, empty one.
     */
    private val viewModel = PromoAddOnViewModel()

    /**
     * Can be called before the drawer is shown because the view model already exists at
     * construction.
     */
    fun setCouponCode(couponCode: String) {
        viewModel.setPromoCode(couponCode)
    }

    /**
     * Products and brands are requested once per creation, before any content is composed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadProducts()
        viewModel.loadBrands()
    }

    @Composable
    override fun CartBaseBottomSheetContent() {
        val navController = rememberNavController()
        // Route names here must match the strings passed to navigate, or navigation fails.
        NavHost(
            navController = navController,
            startDestination = "Products",
            modifier = Modifier
                .fillMaxSize()
                .background(
                    colorResource(id = R.color.ColorBgWhite),
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {
            composable("Products") {
                RecommendationListScreen(
                    owner = this@PromoAddOnDrawer,
                    modifier = Modifier,
                    isLoading = viewModel.isLoading.value,
                    viewModel = viewModel,
                    items = viewModel.products,
                    error = viewModel.productApiError.value,
                    sortType = viewModel.sort.value,
                    keyword = viewModel.keyword.value,
                    selectedBrands = viewModel.selectedBrands.value,
                    hasBrands = viewModel.brandApiError.value || viewModel.brands.value.isNotEmpty(),
                    onKeywordChange = { viewModel.setKeyword(it) },
                    onSearch = { viewModel.loadProducts() },
                    onSortChange = { viewModel.setSort(it) },
                    onBrandClick = { navController.navigate("Brands") },
                    onAddToCart = { viewModel.addToCart(it) },
                    onRetryProducts = { viewModel.loadProducts() },
                    onViewItemList = { viewModel.trackViewItemList() },
                    onClose = { this@PromoAddOnDrawer.dismissAllowingStateLoss() }
                )
            }
            composable("Brands") {
                BrandListScreen(
                    brands = viewModel.brands.value,
                    selectedBrand = viewModel.selectedBrands.value,
                    isError = viewModel.brandApiError.value,
                    isLoading = viewModel.isBrandLoading.value,
                    onBack = { viewModel.clearSelection();navController.popBackStack() },
                    onApply = { navController.popBackStack();viewModel.setSelectedBrands(it) },
                    onCancel = { navController.popBackStack() },
                    onRetry = { viewModel.loadBrands() },
                    onClose = { this@PromoAddOnDrawer.dismissAllowingStateLoss() }
                )
            }
        }
        // Drawn after the NavHost so the loading dialog sits above both screens.
        if (viewModel.showLoading.value) CheckoutLoadingDialog()
    }
}
