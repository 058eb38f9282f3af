/*
 * Binds the RMA label layout to typed fields: a LinearLayout root holding the tv_print_label and
 * tv_track_it text views. inflate feeds the new view to bind, which looks up both children in
 * order and either builds the binding or throws an exception naming the first missing id. Each
 * method passes any exception to HandleExceptionUtils.handleException and returns null.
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

public final class ViewRmaLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrintLabel;

  @NonNull
  public final TextView tvTrackIt;

  private ViewRmaLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrintLabel,
      @NonNull TextView tvTrackIt) {
    this.rootView = rootView;
    this.tvPrintLabel = tvPrintLabel;
    this.tvTrackIt = tvTrackIt;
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
  public static ViewRmaLabelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewRmaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params only; attachment happens through addView when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.view_rma_label, parent, false);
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
  public static ViewRmaLabelBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of missingId when its child view is absent, leaving id set to it.
      int id;
      missingId: {
        // tv_print_label is checked first, so when both text views are absent, the error names
        // tv_print_label.
        id = R.id.tv_print_label;
        TextView tvPrintLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvPrintLabel == null) {
          break missingId;
        }

        id = R.id.tv_track_it;
        TextView tvTrackIt = ViewBindings.findChildViewById(rootView, id);
        if (tvTrackIt == null) {
          break missingId;
        }

        // A root of any type other than LinearLayout throws ClassCastException here, even when
        // both children exist.
        return new ViewRmaLabelBinding((LinearLayout) rootView, tvPrintLabel, tvTrackIt);
      }
      // The id left by the failed lookup is expanded to its full resource name for the exception
      // text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      // Passes the exception on with the bind name and the "MyAccount" tag, then returns null to
      // the caller.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
