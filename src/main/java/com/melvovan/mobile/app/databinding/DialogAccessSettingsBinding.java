/*
 * Binds the dialog_access_settings layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up the message, title, tv_continue and tv_edit text views and
 * stores them with the LinearLayout root. Instances come only from bind, since the constructor is
 * private. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException tagged with the method name and this package, and returns
 * null if that call returns.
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

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogAccessSettingsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEdit;

  private DialogAccessSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView title, @NonNull TextView tvContinue, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.tvContinue = tvContinue;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogAccessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogAccessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is always false here; a non-null parent only lends its layout params to the root,
      // and any attach is done separately below.
      View root = inflater.inflate(R.layout.dialog_access_settings, parent, false);
      if (attachToParent) {
        // With attachToParent true but parent null, this throws NullPointerException, which the
        // catch turns into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogAccessSettingsBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each failed lookup breaks out of this block past the return; id keeps the ID last tried,
      // so the error names the first missing view in this order, e.g. a layout lacking both
      // tv_continue and tv_edit reports tv_continue.
      missingId:
      {
        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_continue;
        TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
        if (tvContinue == null) {
          break missingId;
        }

        id = R.id.tv_edit;
        TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
        if (tvEdit == null) {
          break missingId;
        }

        return new DialogAccessSettingsBinding((LinearLayout) rootView, message, title, tvContinue, tvEdit);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // A missing view, a root that is not a LinearLayout, and getResourceName failing all end
      // here.
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
