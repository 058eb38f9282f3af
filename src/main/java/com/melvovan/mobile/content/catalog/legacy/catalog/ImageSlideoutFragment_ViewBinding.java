/*
 * Butter Knife binding for ImageSlideoutFragment: the constructor finds the zoomable image and its
 * container in the source view and stores them in the fragment, and unbind sets both fields back
 * to null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.GenericZoomableImageView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ImageSlideoutFragment_ViewBinding implements Unbinder {
  private ImageSlideoutFragment target;

  @UiThread
  public ImageSlideoutFragment_ViewBinding(ImageSlideoutFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has a different type.
    target.m_ivZoomImage = Utils.findRequiredViewAsType(source, R.id.prod_img_zoom, "field 'm_ivZoomImage'", GenericZoomableImageView.class);
    target.m_llImageContainer = Utils.findRequiredViewAsType(source, R.id.prod_img_container, "field 'm_llImageContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSlideoutFragment target = this.target;
    // Clearing target first means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_ivZoomImage = null;
    target.m_llImageContainer = null;
  }
}
