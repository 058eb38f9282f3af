/*
 * Hosts a product list screen and picks its fragment in onCreate from the "productListType" extra.
 * After that it sets up the bottom navigation, applies a promo code and sets up edge-to-edge
 * insets. The layout and the bottom navigation view reach the base activity through overridden
 * hooks. onResume refreshes the cart count from preferences.
 */
package com.melvovan.mobile.product.plp.compose

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.setupEdgeToEdge
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newonboarding.applyPromoCode
import com.melvovan.mobile.service.model.product.plp.ProductListType

class ProductListActivity : BaseToolBarActivity(), ProductComponent {

    companion object {
        const val REQUEST_FINISH_CODE = 1888
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a cart count changed on another screen shows on return.
        setCartCount(getPreferenceManager().getStringValue("cartCount"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 根据 Intent 中的 Extra 参数开启不同类型的商品列表 Fragment
        if (intent.getStringExtra("productListType") == ProductListType.Search.typeName)
            openFragment(SearchResultFragment())
        else
            openFragment(ProductListComposeFragment())
        setUpBottomNavigation()
        applyPromoCode(this)
        
        // 设置 EdgeToEdge 沉浸式 UI
        setupEdgeToEdge()
    }

    /**
     * 配置 EdgeToEdge 沉浸式 UI
     */
    override fun setupEdgeToEdge() {
        // The root is the parent of content_main; it is null if that view is absent or its parent
        // is not a View.
        val rootView = findViewById<View>(R.id.content_main)?.parent as? View
        setupEdgeToEdge(rootView, null, bottomNavigationView)
    }

    override fun getBottomNavigationView(): ViewGroup = findViewById(R.id.includeBottomMenu)

    override fun setContentViewInner() {
        setContentView(R.layout.activity_product_list_full_screen_height)
    }

    override fun isIntermediaryAddToCart() = true
}
