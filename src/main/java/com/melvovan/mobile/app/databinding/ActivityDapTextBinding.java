/*
 * Binds the activity_dap_text layout, whose root is a CustomScrollView, and its single TextView
 * dap_text. The no-parent inflate delegates to the three-argument one, which inflates the layout
 * and passes its root to bind; bind returns a binding only when dap_text is found. Any exception
 * in these methods goes to HandleExceptionUtils.handleException with the method name and package,
 * followed by a null return.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomScrollView;

public final class ActivityDapTextBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final TextView dapText;

  private ActivityDapTextBinding(@NonNull CustomScrollView rootView, @NonNull TextView dapText) {
    this.rootView = rootView;
    this.dapText = dapText;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityDapTextBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent means the root is created without parent layout params and stays detached.
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityDapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps the inflated layout root as the value handed to bind; when
      // attachToParent is true the root is added to parent afterwards, which requires a non-null
      // parent.
      View root = inflater.inflate(R.layout.activity_dap_text, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityDapTextBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id to report it.
      int id;
      missingId: {
        id = R.id.dap_text;
        TextView dapText = ViewBindings.findChildViewById(rootView, id);
        if (dapText == null) {
          break missingId;
        }

        // The root must be a CustomScrollView; another root type throws ClassCastException and the
        // catch returns null.
        return new ActivityDapTextBinding((CustomScrollView) rootView, dapText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }
}
