/*
 * Describes a view that renders one option state onto its root, container, image and text views,
 * any of which may be null.
 */
package com.melvovan.mobile.product.onboarding.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

interface InterestedOption {

    fun render(optionState: InterestedOptionsGroupState.InterestedOptionState)

    fun getRoot(): View?

    fun getContainer(): ViewGroup?

    fun getImage(): ImageView?

    fun getContent(): TextView?
}
