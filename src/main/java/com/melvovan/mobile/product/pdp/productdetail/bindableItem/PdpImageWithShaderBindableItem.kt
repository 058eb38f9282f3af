/*
 * Displays one product image as a Groupie item without a placeholder, loading imgSrc into imgProd
 * through the shared ImageLoadHolder instance. The overrides for the generic ViewBinding cast to
 * ItemImagePdpWithShaderBinding or delegate to typed versions. Each method catches exceptions,
 * reports them to HandleExceptionUtils and returns a fallback instead of throwing.
 */
package com.melvovan.mobile.product.pdp.productdetail.bindableItem

import android.view.View

import androidx.viewbinding.ViewBinding

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemImagePdpWithShaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class PdpImageWithShaderBindableItem(private val imgSrc: String) : BindableItem<ViewBinding>() {

    /**
     * The cast ties this item to the item_image_pdp_with_shader binding; any other binding class
     * fails the cast and is reported.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) = try {
        bind(viewBinding as ItemImagePdpWithShaderBinding, position)
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("bind", exception, "Product")
    }

    override fun initializeViewBinding(view: View): ViewBinding? = try {
        initializeViewBindingTyped(view)
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("initializeViewBinding", exception, "Product")
        null
    }

    fun bind(viewBinding: ItemImagePdpWithShaderBinding, position: Int) = try {
        // The context is taken from the bound root view, so the item itself keeps no context.
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            viewBinding.root.context,
            imgSrc,
            viewBinding.imgProd
        )
        Unit
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("bind", exception, "Product")
    }

    override fun getLayout(): Int = try {
        R.layout.item_image_pdp_with_shader
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("getLayout", exception, "Product")
        0
    }

    /**
     * The generated bind throws if the view lacks the layout's ids; that failure is reported and
     * null is returned.
     */
    protected fun initializeViewBindingTyped(viewBind: View): ItemImagePdpWithShaderBinding? = try {
        ItemImagePdpWithShaderBinding.bind(viewBind)
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("initializeViewBinding", exception, "Product")
        null
    }
}
