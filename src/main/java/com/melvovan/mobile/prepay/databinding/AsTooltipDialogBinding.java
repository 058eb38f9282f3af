/*
 * Binds R.layout.as_tooltip_dialog to three typed views plus its root. inflate builds the tree and
 * calls bind, which finds the button and the message by id and takes the content container from
 * the root itself. getRoot and inflate report any exception and return null, while bind reports
 * and rethrows.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class AsTooltipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  /**
   * This is the same object as the root; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView message;

  private AsTooltipDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull LinearLayout dialogContent, @NonNull TextView message) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.dialogContent = dialogContent;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static AsTooltipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static AsTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated unattached, with parent only supplying LayoutParams; if attachToParent is true
      // and parent is null, addView fails and the result is null.
      View root = inflater.inflate(R.layout.as_tooltip_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static AsTooltipDialogBinding bind(@NonNull View rootView) {
    try {
      // id always holds the view being looked up, so a failed lookup reports its name.
      int id;
      missingId: {
        id = R.id.btn1;
        Button btn1 = ViewBindings.findChildViewById(rootView, id);
        if (btn1 == null) {
          break missingId;
        }

        // The content container is the root itself, so the only failure here is a
        // ClassCastException from a root that is not a LinearLayout.
        LinearLayout dialogContent = (LinearLayout) rootView;

        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        return new AsTooltipDialogBinding((LinearLayout) rootView, btn1, dialogContent, message);
      }
      // Reached only through a break; btn1 is checked first, so when both views are missing btn1
      // is the one named.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      // Reports and rethrows, so a direct caller of bind sees the exception, while callers of
      // inflate get null.
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      throw e;
    }
  }
}
