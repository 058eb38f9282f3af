/*
 * Binds the layout_rma_image_preivew layout, whose root must be a LinearLayout, to its two image
 * views ivClose and ivImage. inflate creates the view tree and hands it to bind, which finds both
 * children by ID and builds the binding. Any exception in these static methods, including a
 * missing view or a root of another type, goes to HandleExceptionUtils.handleException and the
 * method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutRmaImagePreivewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  private LayoutRmaImagePreivewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRmaImagePreivewBinding inflate(@NonNull LayoutInflater inflater) {
    try {return inflate(inflater, null, false);}catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"MyAccount");return null;}
  }

  @NonNull
  public static LayoutRmaImagePreivewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so its layout parameters come from
    // parent, and it is added by hand only when asked. A true attachToParent with a null parent
    // ends in a null result.
    try {View root = inflater.inflate(R.layout.layout_rma_image_preivew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);}catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"MyAccount");return null;}
  }

  @NonNull
  public static LayoutRmaImagePreivewBinding bind(@NonNull View rootView) {
    try {// Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // If ivClose is missing, the break leaves id at R.id.iv_close, so the message names iv_close
    // and ivImage is never looked up.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new LayoutRmaImagePreivewBinding((LinearLayout) rootView, ivClose, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is caught just after, reported under "bind", and turned into a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}catch(Exception e){HandleExceptionUtils.handleException("bind",e,"MyAccount");return null;}
  }
}
