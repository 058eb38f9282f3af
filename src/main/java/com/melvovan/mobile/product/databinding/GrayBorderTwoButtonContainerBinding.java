/*
 * Binds the gray_border_two_button_container layout, whose top view is a RelativeLayout, to typed
 * fields for two AppCompatButtons and a TextView. inflate builds the layout and passes its root to
 * bind. bind requires all three children and takes twoButtonContainer from the root itself. Any
 * exception is passed to HandleExceptionUtils.handleException with "Product", and the method
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class GrayBorderTwoButtonContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final TextView text;

  /**
   * The same object as rootView, assigned from a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout twoButtonContainer;

  private GrayBorderTwoButtonContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton button1, @NonNull AppCompatButton button2, @NonNull TextView text,
      @NonNull RelativeLayout twoButtonContainer) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.text = text;
    this.twoButtonContainer = twoButtonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static GrayBorderTwoButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static GrayBorderTwoButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against the parent without attaching applies the root's layout_ attributes and
      // returns the new root itself. That root is what bind needs.
      View root = inflater.inflate(R.layout.gray_border_two_button_container, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static GrayBorderTwoButtonContainerBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds its resource id.
      int id;
      missingId: {
        // The three lookups run in order and stop at the first null. If button1 is found but
        // button2 is not, id holds R.id.button2 and text is never searched.
        id = R.id.button1;
        AppCompatButton button1 = ViewBindings.findChildViewById(rootView, id);
        if (button1 == null) {
          break missingId;
        }

        id = R.id.button2;
        AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
        if (button2 == null) {
          break missingId;
        }

        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
          break missingId;
        }

        // twoButtonContainer needs no lookup, but a root that is not a RelativeLayout throws
        // ClassCastException here, and the catch turns it into null.
        RelativeLayout twoButtonContainer = (RelativeLayout) rootView;

        return new GrayBorderTwoButtonContainerBinding((RelativeLayout) rootView, button1, button2,
            text, twoButtonContainer);
      }
      // Only reached when the labeled block was left by break. The readable name goes into the
      // NullPointerException that the catch reports.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
