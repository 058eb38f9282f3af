/*
 * Gives typed access to the views of the open_brower_dialog layout, whose root must be a
 * FrameLayout: two AppCompatButtons, a LinearLayout container and an AppCompatTextView. inflate
 * produces the tree, and bind resolves the four children by id and also exposes the root as
 * dialogContent. Any exception in a method is reported to HandleExceptionUtils.handleException,
 * and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class OpenBrowerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Holds the root view itself, since bind assigns it without a lookup.
   */
  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final AppCompatTextView message;

  private OpenBrowerDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn1, @NonNull LinearLayout buttonContainer,
      @NonNull FrameLayout dialogContent, @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.buttonContainer = buttonContainer;
    this.dialogContent = dialogContent;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OpenBrowerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {

      // Inflates with no parent and leaves the view unattached for the caller to place.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OpenBrowerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      // root is the layout's own root view because attachToRoot is false here; attaching is done
      // separately. A true attachToParent with a null parent makes addView throw, which the catch
      // turns into null.
      View root = inflater.inflate(R.layout.open_brower_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OpenBrowerDialogBinding bind(@NonNull View rootView) {
    try {

      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // Any null lookup leaves this block with id naming that view. For instance, if btn0 and btn1
      // exist but button_container does not, id holds R.id.button_container when the message is
      // built.
      missingId: {
        id = R.id.btn0;
        AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, id);
        if (btn0 == null) {
          break missingId;
        }

        id = R.id.btn1;
        AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
        if (btn1 == null) {
          break missingId;
        }

        id = R.id.button_container;
        LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
          break missingId;
        }

        // The cast happens once button_container is found and before message is looked up, so a
        // root that is not a FrameLayout ends in the catch without message being checked.
        FrameLayout dialogContent = (FrameLayout) rootView;

        id = R.id.message;
        AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        return new OpenBrowerDialogBinding((FrameLayout) rootView, btn0, btn1, buttonContainer,
            dialogContent, message);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }
}
