/*
 * Provides a tappable view that toggles between one global area and one local area and shows the
 * chosen area's name. Each tap, or a direct updateSwitcher call, sets the isGlobal flag, relabels
 * the text through getArea and passes both areas plus the new flag to the registered listener.
 * setLocalArea only replaces the stored local area, so the label changes on the next switch.
 */
package com.melvovan.mobile.product.newhome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ViewAreaSwitcherBinding

class AreaSwitcher(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var binding: ViewAreaSwitcherBinding? = null
    private var listener: SwitchingListener? = null
    /**
     * Starts true, so the label first shows the global area's localized name.
     */
    private var isGlobal = true
    private val globalArea =
        Area(resources.getString(R.string.ids_lbl_global), "Global")
    /**
     * Default local area until setLocalArea supplies another; the global area's code stays Global.
     */
    private var localArea = Area("United States", "US")

    init {
        initView()
    }

    private fun initView() {
        try {
            binding = ViewAreaSwitcherBinding.inflate(
                LayoutInflater.from(context), this, true
            )
            binding?.tvArea?.text = getArea()?.name
            // A tap inverts the current mode: from global (true) it calls updateSwitcher(false)
            // and shows the local name.
            setOnClickListener {
                updateSwitcher(!isGlobal)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    private fun getArea(): Area? {
        return try {
            if (isGlobal) globalArea else localArea
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getArea", e)
            null
        }
    }

    fun setSwitchingListener(listener: SwitchingListener) {
        try {
            this.listener = listener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSwitchingListener", e)
        }
    }

    fun setLocalArea(countryName: String, countryCode: String) {
        try {
            localArea = Area(countryName, countryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLocalArea", e)
        }
    }

    /**
     * The listener is called on every call, even when isGlobal equals the current value, and it
     * gets both areas.
     */
    fun updateSwitcher(isGlobal: Boolean) {
        try {
            this.isGlobal = isGlobal

            val area = getArea()
            binding?.tvArea?.text = area?.name

            listener?.onSwitch(globalArea, localArea, isGlobal)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSwitcher", e)
        }
    }

    /**
     * Returns false if reading the flag throws, after reporting the error through the handler.
     */
    fun isGlobal(): Boolean =
        try {
            isGlobal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGlobal", e)
            false
        }

    data class Area(val name: String, val code: String)

    interface SwitchingListener {
        fun onSwitch(globalArea: Area, localArea: Area, isGlobal: Boolean)
    }
}
