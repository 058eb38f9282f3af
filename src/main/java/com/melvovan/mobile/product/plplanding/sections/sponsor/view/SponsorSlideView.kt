/*
 * Renders a single sponsor carousel slide with center-crop image scaling. It inflates the slide
 * layout, hides the progress indicator, and passes the view and its image to the base class's
 * bindEventAndShow. It returns null when there is no context or when an exception occurs.
 */
package com.melvovan.mobile.product.plplanding.sections.sponsor.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView
import com.melvovan.mobile.product.R

class SponsorSlideView(context: Context) : CustomBaseSliderView(context) {

    init {
        setScaleType(BaseSliderView.ScaleType.CenterCrop)
    }

    override fun getView(): View? {
        try {
            if (mContext == null) {
                return null
            }
            // In unit-test mode an empty RelativeLayout is returned, so no layout is inflated and
            // no image is bound.
            if (MelvoVanApplication.get(mContext).isUnitTest) {
                return RelativeLayout(mContext)
            }

            // With a null root, the layout params declared on the layout's root view are not
            // applied.
            val convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sponsor_slide_view, null)
            val targetImageView = convertView.findViewById<ImageView>(R.id.ivSlideImage)
            val progressBar = convertView.findViewById<View>(R.id.pbProgress)
            // The progress indicator is hidden straight away instead of waiting for the image to
            // load.
            progressBar.visibility = View.GONE
            bindEventAndShow(convertView, targetImageView)
            return convertView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getView", e, "Product")
            return null
        }
    }
}
