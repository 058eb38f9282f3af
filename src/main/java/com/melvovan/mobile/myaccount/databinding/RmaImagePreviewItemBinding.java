/*
 * Builds a typed binding for the rma_image_preview_item layout. The inflate overloads create the
 * view tree and pass its root to bind, which finds the photo and remove image views by id and
 * wraps them with the root. Each public method catches any exception, reports it to
 * HandleExceptionUtils with its own method name and the "MyAccount" tag, and returns null instead
 * of throwing, so callers can receive null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class RmaImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, exposed under its layout name; bind fills both fields
   * from one cast of the root.
   */
  @NonNull
  public final FrameLayout clNewView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  private RmaImagePreviewItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clNewView,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.clNewView = clNewView;
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent, the inflated root gets no layout parameters from a container and is
      // never attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here, so the parent only supplies layout parameters.
      // Attaching is done separately below so that the inflated root, not the parent, is what bind
      // receives.
      View root = inflater.inflate(R.layout.rma_image_preview_item, parent, false);
      if (attachToParent) {
        // When attachToParent is true, parent must be non-null; otherwise the exception goes to
        // the catch below and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaImagePreviewItemBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with id set to the first required view that is missing.
      int id;
      missingId: {
        // This cast throws ClassCastException if the root is not a FrameLayout, and the catch
        // below turns that into a null result.
        FrameLayout clNewView = (FrameLayout) rootView;

        id = R.id.iv_photo;
        ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
        if (ivPhoto == null) {
          break missingId;
        }

        id = R.id.iv_remove;
        ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
        if (ivRemove == null) {
          break missingId;
        }

        return new RmaImagePreviewItemBinding((FrameLayout) rootView, clNewView, ivPhoto, ivRemove);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
