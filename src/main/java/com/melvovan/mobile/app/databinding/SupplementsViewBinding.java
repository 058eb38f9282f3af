/*
 * Binds the supplements_view layout to a LinearLayout root holding a Chip, a SupplementsGroup and
 * a TextView. The inflate overloads inflate the layout and may attach it, then bind looks up the
 * three children by id in order. bind builds the instance only when all three are found. Each
 * public method catches any Exception, reports it to HandleExceptionUtils.handleException with the
 * method name and the package name, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsGroup;

public final class SupplementsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final SupplementsGroup sgSupplements;

  @NonNull
  public final TextView tvTitle;

  private SupplementsViewBinding(@NonNull LinearLayout rootView, @NonNull Chip chip1,
      @NonNull SupplementsGroup sgSupplements, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.sgSupplements = sgSupplements;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex){
      HandleExceptionUtils.handleException("getRoot", ex, "com.melvovan.mobile.app.databinding");
        return (LinearLayout) null;
      }
    }

    @NonNull
    public static SupplementsViewBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SupplementsViewBinding) null;
      }
    }

    @NonNull
    public static SupplementsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // False keeps root as the LinearLayout rather than parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.supplements_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SupplementsViewBinding) null;
      }
    }

    @NonNull
    public static SupplementsViewBinding bind(@NonNull View rootView) {
      try {
        // Each lookup stores its id first so a missing view can be reported by name.
      int id;
      // Lookups run in the order chip1, sgSupplements, tvTitle, and the first missing view stops
      // the search. For instance, if chip1 is found and sgSupplements is absent, id stays
      // R.id.sgSupplements and tvTitle is never looked up.
      missingId: {
        id = R.id.chip1;
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.sgSupplements;
      // findChildViewById is generic, so the result takes its type from this declaration. A view
      // with this id but of another class fails the implicit cast, and that failure is caught
      // below.
      SupplementsGroup sgSupplements = ViewBindings.findChildViewById(rootView, id);
      if (sgSupplements == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the catch then
      // returns null.
      return new SupplementsViewBinding((LinearLayout) rootView, chip1, sgSupplements, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SupplementsViewBinding) null;
      }
    }
  }
