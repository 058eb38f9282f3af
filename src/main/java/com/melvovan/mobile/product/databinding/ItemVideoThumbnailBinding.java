/*
 * Binds the item_video_thumbnail layout, which holds a single image view inside a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind finds the thumbnail by ID and wraps
 * it with the root. Any exception, such as a missing thumbnail or a root of another type, goes to
 * HandleExceptionUtils.handleException tagged "Product", and null is returned instead of a
 * binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemVideoThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  private ItemVideoThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView videoThumbnail) {
    this.rootView = rootView;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false keeps the inflater from attaching while still using parent for layout params. The
      // addView below attaches only when asked and needs a non-null parent.
      View root = inflater.inflate(R.layout.item_video_thumbnail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemVideoThumbnailBinding bind(@NonNull View rootView) {
    try {
      int id;
      // There is only one required view, so the block either returns a binding or exits with id
      // set to R.id.video_thumbnail.
      missingId: {
        id = R.id.video_thumbnail;
        AppCompatImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
        if (videoThumbnail == null) {
          break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout. A different root throws inside
        // the try and yields null.
        return new ItemVideoThumbnailBinding((ConstraintLayout) rootView, videoThumbnail);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
