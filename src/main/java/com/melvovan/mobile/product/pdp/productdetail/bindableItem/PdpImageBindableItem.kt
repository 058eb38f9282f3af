/*
 * Displays one product image as a Groupie item by loading imgSrc into the imgProd view through the
 * loadImage extension. The base class is typed to the generic ViewBinding, so the overrides cast
 * to ItemImagePdpDetailBinding or delegate to typed versions. Each method catches its exceptions,
 * reports them to HandleExceptionUtils and returns a fallback such as null, Unit or 0 instead of
 * throwing.
 */
package com.melvovan.mobile.product.pdp.productdetail.bindableItem

import android.view.View

import androidx.viewbinding.ViewBinding

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemImagePdpDetailBinding
import com.xwray.groupie.viewbinding.BindableItem

class PdpImageBindableItem(
    private val imgSrc: String,
    val index: Int
) : BindableItem<ViewBinding>() {

    companion object {
        private const val POSITION_OFFSET = 2
    }

    /**
     * A binding of any other class fails this cast, and the failure is reported instead of
     * crashing the list.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) = try {
        bind(viewBinding as ItemImagePdpDetailBinding, position)
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("bind", exception, "Product")
        Unit
    }

    override fun initializeViewBinding(view: View): ViewBinding? = try {
        initializeViewBindingTyped(view)
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("initializeViewBinding", exception, "Product")
        null
    }

    fun bind(viewBinding: ItemImagePdpDetailBinding, position: Int) = try {
        viewBinding.imgProd.loadImage(imgSrc)
        Unit
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("bind", exception, "Product")
    }

    /**
     * If this throws, 0 is returned as the layout id.
     */
    override fun getLayout(): Int = try {
        R.layout.item_image_pdp_detail
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("getLayout", exception, "Product")
        0
    }

    /**
     * ItemImagePdpDetailBinding.bind throws if the view lacks the layout's ids; that case is
     * reported and null is returned.
     */
    protected fun initializeViewBindingTyped(viewBind: View): ItemImagePdpDetailBinding? = try {
        ItemImagePdpDetailBinding.bind(viewBind)
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("initializeViewBinding", exception, "Product")
        null
    }
}
