/*
 * Binds the share widget item layout, a ConstraintLayout root with an image and a name text, to
 * typed fields. inflate builds the view, adds it to a parent when asked, and hands it to bind,
 * which requires iv_item and tv_name in that order. Each method catches any exception, passes it
 * to HandleExceptionUtils.handleException with the method name and "MyAccount", and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewShareWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvName;

  private ViewShareWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewShareWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewShareWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, attachment stays under the attachToParent flag, which the addView
      // below handles.
      View root = inflater.inflate(R.layout.view_share_widget_item, parent, false);
      if (attachToParent) {
        // A null parent here throws inside the try, so the call passes it on and returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewShareWidgetItemBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of missingId when its child view is absent, leaving id set to it.
      int id;
      missingId: {
        id = R.id.iv_item;
        ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
        if (ivItem == null) {
          break missingId;
        }

        // Checked only after iv_item was found, so a message naming tv_name means the image
        // exists.
        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout fails this cast with ClassCastException, which the
        // catch below handles.
        return new ViewShareWidgetItemBinding((ConstraintLayout) rootView, ivItem, tvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      // Covers the missing-view exception thrown just above as well as cast failures.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
