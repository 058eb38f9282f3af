/*
 * Holds typed references to the views of the include_house_banner layout: a ConstraintLayout root
 * holding one ImageView. inflate creates the layout and hands it to bind, which finds the image by
 * id and then casts the root. Each public method sends any Exception to
 * HandleExceptionUtils.handleException with its method name and the "Product" tag, and then
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeHouseBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required child with id iv_banner; bind fails when it is absent.
   */
  @NonNull
  public final ImageView ivBanner;

  /**
   * The same object as rootView, because bind casts the root and passes it twice.
   */
  @NonNull
  public final ConstraintLayout ivBannerLayout;

  /**
   * Private, so every instance comes from bind after iv_banner has been found.
   */
  private IncludeHouseBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ConstraintLayout ivBannerLayout) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivBannerLayout = ivBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {

        try {

          return rootView;

        } catch (Exception e) {

            HandleExceptionUtils.handleException("getRoot", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeHouseBannerBinding inflate(@NonNull LayoutInflater inflater) {

        try {

          // Inflates with no container, leaving attachment and layout params to the caller.
          return inflate(inflater, null, false);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeHouseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        try {

          // attachToRoot is false so the call returns the layout root rather than parent; addView
          // below attaches it when requested.
          View root = inflater.inflate(R.layout.include_house_banner, parent, false);
          // parent must be non-null when the flag is true; otherwise addView throws and the call
          // returns null.
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeHouseBannerBinding bind(@NonNull View rootView) {

        try {

          // Reports the id of the first required view that is missing.
              int id;
              missingId: {
                  // The image lookup comes before the root cast, so a missing banner is reported
                  // even when the root type is also wrong.
                  id = R.id.iv_banner;
                  ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
                  if (ivBanner == null) {
                      break missingId;
                  }

                  // A root that is not a ConstraintLayout throws ClassCastException here, which
                  // ends in a null return.
                  ConstraintLayout ivBannerLayout = (ConstraintLayout) rootView;

                  return new IncludeHouseBannerBinding((ConstraintLayout) rootView, ivBanner,
                          ivBannerLayout);
              }
              // id can only be R.id.iv_banner at this point, so the message names that view.
              String missingId = rootView.getResources().getResourceName(id);
              // The catch below swallows this exception and the method returns null.
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));


        } catch (Exception e) {

            HandleExceptionUtils.handleException("bind", e, "Product");

        } return null;

  }
}
