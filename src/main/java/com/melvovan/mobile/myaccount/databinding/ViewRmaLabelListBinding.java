/*
 * Binds the RMA label list layout to typed fields: a LinearLayout root, an inner LinearLayout with
 * id ll_label_container and a tv_get_label text view. Inflation hands the view to bind, which
 * resolves the two children in order. It builds the binding when both exist and otherwise throws
 * an exception naming the missing id. Each method catches any exception, passes it to
 * HandleExceptionUtils.handleException with the "MyAccount" tag, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewRmaLabelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id, not the root; rootView is a separate LinearLayout that is kept
   * private and exposed by getRoot.
   */
  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final TextView tvGetLabel;

  private ViewRmaLabelListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLabelContainer, @NonNull TextView tvGetLabel) {
    this.rootView = rootView;
    this.llLabelContainer = llLabelContainer;
    this.tvGetLabel = tvGetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewRmaLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewRmaLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so the addView below decides attachment, while parent still
      // shapes the root's layout params.
      View root = inflater.inflate(R.layout.view_rma_label_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewRmaLabelListBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of missingId when its child view is absent, leaving id set to it.
      int id;
      missingId: {
        id = R.id.ll_label_container;
        // A view with this id that is not a LinearLayout throws ClassCastException at this
        // assignment, which ends in the catch.
        LinearLayout llLabelContainer = ViewBindings.findChildViewById(rootView, id);
        if (llLabelContainer == null) {
          break missingId;
        }

        id = R.id.tv_get_label;
        TextView tvGetLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvGetLabel == null) {
          break missingId;
        }

        return new ViewRmaLabelListBinding((LinearLayout) rootView, llLabelContainer, tvGetLabel);
      }
      // Reached only through break missingId; e.g. a missing tv_get_label gives a message ending
      // in its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
