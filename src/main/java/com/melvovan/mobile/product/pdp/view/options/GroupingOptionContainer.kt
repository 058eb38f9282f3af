/*
 * A LinearLayout subclass that adds no behaviour; @JvmOverloads lets XML inflation construct it.
 */
package com.melvovan.mobile.product.pdp.view.options

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GroupingOptionContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
