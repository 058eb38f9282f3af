/*
 * Holds direct references to the views of the fragment_image_slideout layout, so callers look each
 * view up once at bind time rather than on every use. Both inflate overloads build the view tree
 * and hand it to bind, which checks the required children and builds the instance; an existing
 * view can go straight to bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.GenericZoomableImageView;

public final class FragmentImageSlideoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root view.
   */
  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final LinearLayout prodImgContainer;

  @NonNull
  public final GenericZoomableImageView prodImgZoom;

  private FragmentImageSlideoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainview, @NonNull LinearLayout prodImgContainer,
      @NonNull GenericZoomableImageView prodImgZoom) {
    this.rootView = rootView;
    this.mainview = mainview;
    this.prodImgContainer = prodImgContainer;
    this.prodImgZoom = prodImgZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSlideoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSlideoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to the
    // parent without adding the view; adding happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_slideout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSlideoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched, so breaking out leaves the failing
    // ID for the message below. The root cast throws ClassCastException if the layout root is not
    // a RelativeLayout.
    missingId: {
      RelativeLayout mainview = (RelativeLayout) rootView;

      id = R.id.prod_img_container;
      LinearLayout prodImgContainer = rootView.findViewById(R.id.prod_img_container);
      if (prodImgContainer == null) {
        break missingId;
      }

      id = R.id.prod_img_zoom;
      GenericZoomableImageView prodImgZoom = rootView.findViewById(R.id.prod_img_zoom);
      if (prodImgZoom == null) {
        break missingId;
      }

      return new FragmentImageSlideoutBinding((RelativeLayout) rootView, mainview, prodImgContainer,
          prodImgZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
