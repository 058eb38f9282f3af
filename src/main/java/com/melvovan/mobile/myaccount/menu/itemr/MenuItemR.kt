/*
 * Base for account menu rows: each row is a ConstraintLayout that inflates a shared row layout
 * during construction. Subclasses add a title and extra views through hooks, and clicks are routed
 * to onItemClick. Visibility is applied only when initItem is called, using isVisible.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.ViewMenuItemRBinding
import com.melvovan.mobile.myaccount.menu.IMenuItem
import com.melvovan.mobile.myaccount.util.RippleUtil
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

abstract class MenuItemR(context: Context) : ConstraintLayout(context), IMenuItem {

    lateinit var viewMenuItemBinding: ViewMenuItemRBinding

    // region koin: properties
val loginService: LoginService = GlobalContext.get().scopeRegistry.rootScope.get(LoginService::class, null, null)
/**
 * Both services are resolved from the Koin root scope by property initializers declared before
 * init, so they are already set when initView runs subclass hooks.
 */
val productService: ProductService = GlobalContext.get().scopeRegistry.rootScope.get(ProductService::class, null, null)
// endregion

    init {
        // Runs during construction, before any subclass property initializers, so overridden hooks
        // called from initView must not depend on subclass fields.
        initView(context)
    }

    fun initView(context: Context) {
        try {
            // Inflated without attaching and then added by hand, so the root view becomes this
            // layout's only child.
            viewMenuItemBinding = ViewMenuItemRBinding.inflate(LayoutInflater.from(context), this, false)
            addView(viewMenuItemBinding.clRootView)
            if(canClickable()) {
                RippleUtil.addRippleEffect(context, viewMenuItemBinding.clRootView)
            }else {
                viewMenuItemBinding.clRootView.foreground = null
            }
            initTitleView()
            initExtraViews()
            setOnClickListener {
                try {
                    onItemClick()
                } catch(e: Exception){ HandleExceptionUtils.handleException("initView\$lambda\$0", e, "MyAccount") }
            }
        } catch(e: Exception){ HandleExceptionUtils.handleException("initView", e, "MyAccount") }
    }

    @CallSuper
    open fun initExtraViews() {

    }

    open fun initTitleView() {
        try {
            // A title resource of 0 means none, and the text view keeps whatever the layout or a
            // subclass puts there.
            if(getTitleRes() != 0)viewMenuItemBinding.tvTitle.setText(getTitleRes())
        } catch(e: Exception){ HandleExceptionUtils.handleException("initTitleView", e, "MyAccount") }
    }

    override fun initItem() {
        try {
            visibility = if (isVisible()) View.VISIBLE else View.GONE
        } catch(e: Exception){ HandleExceptionUtils.handleException("initItem", e, "MyAccount") }
    }

    override fun canClickable(): Boolean {
        return true
    }

    open fun getTitleRes(): Int{
        return 0
    }

    override fun isVisible(): Boolean {
        return true
    }
}
