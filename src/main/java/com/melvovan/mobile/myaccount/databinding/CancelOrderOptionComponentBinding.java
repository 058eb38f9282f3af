/*
 * Gives typed access to the children of the cancel_order_option_component layout: a radio button
 * with its text and wrapper, an icon and content text, a free-text EditText, and an update-payment
 * container with its label. Callers use an inflate overload, which inflates the layout and passes
 * the root on, or call bind on a view they already have. bind finds all eight children by id and
 * builds the binding only if each exists. getRoot and each static method catch any exception,
 * report it to HandleExceptionUtils with the method name and the "MyAccount" tag, and return null,
 * so callers should expect a possible null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class CancelOrderOptionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton cancelOptionRadio;

  @NonNull
  public final TextView cancelOptionText;

  @NonNull
  public final LinearLayout cancelOptionWrapper;

  @NonNull
  public final ConstraintLayout clUpdatePayment;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final EditText otherCancelDescItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdatePayment;

  /**
   * Private, so bind is the only route in; it assigns the references unchecked because bind has
   * already rejected missing views.
   */
  private CancelOrderOptionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton cancelOptionRadio, @NonNull TextView cancelOptionText,
      @NonNull LinearLayout cancelOptionWrapper, @NonNull ConstraintLayout clUpdatePayment,
      @NonNull AppCompatImageView ivIcon, @NonNull EditText otherCancelDescItem,
      @NonNull TextView tvContent, @NonNull TextView tvUpdatePayment) {
    this.rootView = rootView;
    this.cancelOptionRadio = cancelOptionRadio;
    this.cancelOptionText = cancelOptionText;
    this.cancelOptionWrapper = cancelOptionWrapper;
    this.clUpdatePayment = clUpdatePayment;
    this.ivIcon = ivIcon;
    this.otherCancelDescItem = otherCancelDescItem;
    this.tvContent = tvContent;
    this.tvUpdatePayment = tvUpdatePayment;
  }

  /**
   * Returns the ConstraintLayout root; null only on the caught-exception path.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "MyAccount");
            return null;
    }
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no parent layout params.
   */
  @NonNull
  public static CancelOrderOptionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
    }
  }

  /**
   * Inflates without letting LayoutInflater attach the view, then adds it to parent by hand when
   * asked; the same root then goes through bind. With attachToParent true and a null parent,
   * addView throws and the method returns null after reporting.
   */
  @NonNull
  public static CancelOrderOptionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.cancel_order_option_component, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
    }
  }

  /**
   * Checks the ids in declaration order and stops at the first one missing. For example, if
   * other_cancel_desc_item is absent, the first five lookups succeed, id is left as
   * R.id.other_cancel_desc_item, and that resource name goes into the message.
   */
  @NonNull
  public static CancelOrderOptionComponentBinding bind(@NonNull View rootView) {
    try {
      int id;
      // A break leaves this labeled block and skips the constructor, going to the missing-id
      // report below.
      missingId: {
        id = R.id.cancel_option_radio;
        RadioButton cancelOptionRadio = ViewBindings.findChildViewById(rootView, id);
        if (cancelOptionRadio == null) {
          break missingId;
        }

        id = R.id.cancel_option_text;
        TextView cancelOptionText = ViewBindings.findChildViewById(rootView, id);
        if (cancelOptionText == null) {
          break missingId;
        }

        id = R.id.cancel_option_wrapper;
        LinearLayout cancelOptionWrapper = ViewBindings.findChildViewById(rootView, id);
        if (cancelOptionWrapper == null) {
          break missingId;
        }

        id = R.id.cl_update_payment;
        ConstraintLayout clUpdatePayment = ViewBindings.findChildViewById(rootView, id);
        if (clUpdatePayment == null) {
          break missingId;
        }

        id = R.id.iv_icon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.other_cancel_desc_item;
        EditText otherCancelDescItem = ViewBindings.findChildViewById(rootView, id);
        if (otherCancelDescItem == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_update_payment;
        TextView tvUpdatePayment = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdatePayment == null) {
          break missingId;
        }

        // Reached only if all eight lookups succeed. rootView must be a ConstraintLayout for the
        // cast; otherwise the ClassCastException is caught and null is returned.
        return new CancelOrderOptionComponentBinding((ConstraintLayout) rootView, cancelOptionRadio,
            cancelOptionText, cancelOptionWrapper, clUpdatePayment, ivIcon, otherCancelDescItem,
            tvContent, tvUpdatePayment);
      }
      // getResourceName gives the readable name of the id that failed, and the
      // NullPointerException built from it is caught below, logged under "bind", and turned into a
      // null result.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "MyAccount");
            return null;
    }
  }
}
