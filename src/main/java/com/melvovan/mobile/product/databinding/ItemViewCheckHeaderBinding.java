/*
 * Binds the item_view_check_header layout, a header row with an image button, a checkbox, a title
 * and a subtitle on a ConstraintLayout root. inflate builds the tree and passes the root to bind.
 * bind resolves the four children by ID and stores them with the root in one immutable instance.
 * Any failure, including a missing child or a root that is not a ConstraintLayout, goes to
 * HandleExceptionUtils.handleException tagged "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewCheckHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final AppCompatCheckBox checkBoxView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemViewCheckHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton button, @NonNull AppCompatCheckBox checkBoxView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.checkBoxView = checkBoxView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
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
  public static ItemViewCheckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemViewCheckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, the inflater returns the layout root itself rather than the
      // parent. This is why the returned view can go straight to bind.
      View root = inflater.inflate(R.layout.item_view_check_header, parent, false);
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
  public static ItemViewCheckHeaderBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run button, checkbox, subtitle, then title. The block breaks at the first null, so
      // id names only the first missing view, even if several are absent.
      missingId: {
        id = R.id.button;
        AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
          break missingId;
        }

        id = R.id.checkBoxView;
        AppCompatCheckBox checkBoxView = ViewBindings.findChildViewById(rootView, id);
        if (checkBoxView == null) {
          break missingId;
        }

        id = R.id.subtitleView;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
          break missingId;
        }

        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // The root cast happens only after all four lookups succeed. A non-ConstraintLayout root
        // throws here and is caught below.
        return new ItemViewCheckHeaderBinding((ConstraintLayout) rootView, button, checkBoxView,
            subtitleView, titleView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Both the missing-view NullPointerException and any cast or lookup exception end here, and
      // the caller gets null.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
