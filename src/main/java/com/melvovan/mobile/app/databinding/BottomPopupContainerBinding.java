/*
 * Inflates the bottom_popup_container layout and keeps typed references to eight views under its
 * RelativeLayout root: three buttons, a button container, a close image, an icon container, an
 * icon and a title. inflate builds the tree and passes the root to bind. bind looks each view up
 * by id in order and creates the holder only when every view is present. Each method catches any
 * exception, hands it to HandleExceptionUtils.handleException with the method name and package
 * string, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class BottomPopupContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final TextView title;

  /**
   * The three Button arguments and the two ImageView arguments are told apart only by position.
   * Swapping btn0 and btn2, or closeButton and popupIcon, in the call from bind would compile but
   * bind the wrong views.
   */
  private BottomPopupContainerBinding(@NonNull RelativeLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView closeButton, @NonNull FrameLayout iconContainer,
      @NonNull ImageView popupIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.iconContainer = iconContainer;
    this.popupIcon = popupIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BottomPopupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent the root receives no parent layout params and stays detached until the
      // caller adds it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BottomPopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with false lets the inflater pick up layout params without attaching. The
      // addView below attaches only when asked, and attachToParent true with a null parent throws,
      // so the result is null.
      View root = inflater.inflate(R.layout.bottom_popup_container, parent, false);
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
  public static BottomPopupContainerBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is set before each search, so leaving the block by break carries the id of the first
      // view that was not found.
      missingId: {
        // Lookups follow the field order btn0, btn1, btn2, button_container, close_button,
        // icon_container, popup_icon, title. For example, if btn1 and title are both missing, only
        // btn1 is reported.
        id = R.id.btn0;
        Button btn0 = ViewBindings.findChildViewById(rootView, id);
        if (btn0 == null) {
          break missingId;
        }

        id = R.id.btn1;
        Button btn1 = ViewBindings.findChildViewById(rootView, id);
        if (btn1 == null) {
          break missingId;
        }

        id = R.id.btn2;
        Button btn2 = ViewBindings.findChildViewById(rootView, id);
        if (btn2 == null) {
          break missingId;
        }

        id = R.id.button_container;
        LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
          break missingId;
        }

        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.icon_container;
        FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
        if (iconContainer == null) {
          break missingId;
        }

        id = R.id.popup_icon;
        ImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
        if (popupIcon == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The root is cast to RelativeLayout only after all eight lookups succeed. A root of
        // another type ends in ClassCastException and a null result, not a missing-view message.
        return new BottomPopupContainerBinding((RelativeLayout) rootView, btn0, btn1, btn2,
            buttonContainer, closeButton, iconContainer, popupIcon, title);
      }
      // Runs only after a break. The resource name built from id goes into the message of a
      // NullPointerException, which the catch below turns into a null return.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
