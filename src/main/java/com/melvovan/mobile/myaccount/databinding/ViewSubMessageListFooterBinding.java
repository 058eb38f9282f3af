/*
 * Binds the sub-message list footer layout, a ConstraintLayout root with one tv_footer text view,
 * to typed fields. inflate creates the view and passes it to bind, which returns a binding when
 * tv_footer exists and otherwise throws an exception naming it. Every method catches any
 * exception, passes it to HandleExceptionUtils.handleException under "MyAccount", and returns
 * null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewSubMessageListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFooter;

  private ViewSubMessageListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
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
  public static ViewSubMessageListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewSubMessageListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false lets the inflater size the root for parent without
      // adding it; addView below does that.
      View root = inflater.inflate(R.layout.view_sub_message_list_footer, parent, false);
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
  public static ViewSubMessageListFooterBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of missingId when its child view is absent, leaving id set to it.
      int id;
      missingId: {
        // With a single lookup, the missing-id path can only report tv_footer.
        id = R.id.tv_footer;
        TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
        if (tvFooter == null) {
          break missingId;
        }

        // The root cast happens after the lookup, so a root that is not a ConstraintLayout is only
        // noticed once tv_footer is found.
        return new ViewSubMessageListFooterBinding((ConstraintLayout) rootView, tvFooter);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown within the try, so the catch passes it on and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
