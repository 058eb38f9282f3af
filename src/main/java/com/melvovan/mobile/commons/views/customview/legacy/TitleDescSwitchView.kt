/*
 * Inflates a layout into this view, binds its title, description and switch children, styles the
 * switch with adaptSwitch, then applies optional title and description strings from XML
 * attributes. Every constructor funnels into bindView, so the fields are filled before any caller
 * can use the switch accessors.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.adaptSwitch

/**
 * A row made of a title, an optional description and a switch.
 * Title and description can be set from XML attributes.
 */
class TitleDescSwitchView : LinearLayout {

    @JvmField
    var title: TextView? = null
    @JvmField
    var description: TextView? = null
    @JvmField
    var switch_: Switch? = null

    constructor(context: Context) : super(context) {
        bindView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindView(attrs)
    }

    private fun bindView(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated children here, so v is this layout and
        // lookups search its children.
        val v = inflater.inflate(R.layout.title_desc_switch_view, this)

        title = v.findViewById(R.id.title_view)
        description = v.findViewById(R.id.description_view)
        // The cast throws if no view carries that id or it is not a Switch.
        switch_ = v.findViewById<View>(R.id.switch_btn) as Switch
        switch_?.let { adaptSwitch(it) }

        // Without attributes, the texts stay as the inflated layout defines them.
        if (attrs == null) return

        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleDescSwitchView)

        ta.getString(R.styleable.TitleDescSwitchView_titleView)?.also {
            title?.text = it
        }

        // The description is only shown when it is given
        ta.getString(R.styleable.TitleDescSwitchView_description)?.also {
            description?.text = it
            description?.visibility = View.VISIBLE
        }

        ta.recycle()
    }

    fun setChecked(checked: Boolean?) {
        // A null argument unchecks the switch.
        switch_?.isChecked = checked ?: false
    }

    fun getSwitchView(): Switch? {
        return switch_
    }

    /**
     * Reports false when no switch is bound.
     */
    fun isChecked(): Boolean = switch_?.isChecked ?: false
}
