/*
 * Shows either a fixed global area or a settable local area in one text label, and a click on the
 * view toggles between them. Every toggle, from a click or a direct call, goes through
 * updateSwitcher, which refreshes the label and notifies the listener. setLocalArea only stores
 * the new area, so the label shows it after the next updateSwitcher call.
 */
package com.melvovan.mobile.content.catalog.newhome.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.melvovan.R

class AreaSwitcher: FrameLayout {

    data class Area(val name: String, val code: String)

    private val globalArea = Area(resources.getString(R.string.label_global), "Global")
    /**
     * Default local area, used until setLocalArea replaces it.
     */
    private var localArea: Area = Area("United States", "US")

    /**
     * Starts true, so initView labels the view with the global area's name.
     */
    private var isGlobal = true
    private var listener: SwitchingListener? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView(context, attrs)
    }

    fun setLocalArea(countryName: String, countryCode: String) {
        localArea = Area(countryName, countryCode)
    }

    fun setSwitchingListener(listener: SwitchingListener) {
        this.listener = listener
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_area_switcher, this)
        findViewById<TextView>(R.id.tv_area).run {
            text = getArea().name
        }
        // Each click toggles between the global and the local area
        setOnClickListener {
            updateSwitcher(!isGlobal)
        }
    }

    private fun getArea(): Area {
        return if (isGlobal) {
            globalArea
        } else {
            localArea
        }
    }

    /**
     * The label is redrawn and the listener is called even when the flag does not change.
     */
    fun updateSwitcher(isGlobal: Boolean) {
        this.isGlobal = isGlobal
        getArea().also {
            findViewById<TextView>(R.id.tv_area).run {
                text = it.name
            }
            // If no listener is set yet, the switch still happens but nothing is notified.
            listener?.onSwitch(globalArea, localArea, isGlobal)
        }
    }

    fun isGlobal(): Boolean {
        return this.isGlobal
    }

    interface SwitchingListener {
        fun onSwitch(globalArea: Area, localArea: Area, isGlobal: Boolean)
    }

}
