/*
 * Base list item for landing-page sections, built on Groupie's view-binding item. Each subclass
 * names its section type, and the layout id and binding function come from the PLSectionUI entry
 * for that type, looked up once on first use and reused after. Every accessor catches exceptions,
 * reports them through HandleExceptionUtils under the Product tag, and returns null, 0 or false
 * instead of throwing.
 */
package com.melvovan.mobile.product.plplanding.sections

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

@Suppress("UNCHECKED_CAST")
abstract class PLSection<B: ViewBinding, D, S>(
    private val _viewState: ViewState<D, S>?,
): BindableItem<B>() {
    abstract val type: PLSectionType
    val viewState: ViewState<D, S>?
        get() {
            return try {
                _viewState
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewState", e, "Product")
                null
            }
        }
    /**
     * The first access resolves the entry; if that fails, null is cached and the lookup is not
     * retried.
     */
    private val uiDelegate: PLSectionUI.UIMetaData<B>? by lazy {
        try {
            PLSectionUI.get(type) as PLSectionUI.UIMetaData<B>
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("ui_delegate\$lambda\$0", e, "Product")
            null
        }
    }
    internal val ui: PLSectionUI.UIMetaData<B>?
        get() {
            return try {
                uiDelegate
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getUi", e, "Product")
                null
            }
        }

    override fun initializeViewBinding(view: View): B? {
        return try {
            // A null ui makes !! throw, which lands in the catch and yields a null binding.
            ui!!.bindFunc(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }

    final override fun getLayout(): Int {
        return try {
            ui!!.layout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return try {
            if (other is PLSection<*, *, *>) {
                // Sections of the same type count as the same item whatever their view state.
                type == other.type
            } else {
                super.isSameAs(other)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSameAs", e, "Product")
            false
        }
    }
}
