/*
 * Binds the checkout_dialog_confirmation layout, a ConstraintLayout root holding a title
 * container, title and body text, a close ImageButton, and left and right text views. Both inflate
 * methods end in bind, which looks up the six children by id in a fixed order and builds the
 * binding only when all are present. Any exception raised in a public method, including the one
 * bind throws for a missing view, goes to HandleExceptionUtils.handleException with the method
 * name and package, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CheckoutDialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and only called from bind after every lookup succeeded, so all six fields are set to
   * found views.
   */
  private CheckoutDialogConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight,
      @NonNull ImageButton ivClose, @NonNull ConstraintLayout titleContainer,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.titleContainer = titleContainer;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckoutDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Same as the three-argument form with no parent and no attach.
      return inflate(inflater, null, false);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckoutDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // A given parent only shapes the layout params here; attaching waits for the check below,
      // which requires a non-null parent.
      View root = inflater.inflate(R.layout.checkout_dialog_confirmation, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckoutDialogConfirmationBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, reported if that view is missing.
      int id;
      // Each step records id before searching, so a break leaves id on the missing view; e.g. if
      // ivClose is absent, id is R.id.ivClose, and title_container, tvBody and tvTitle are not
      // searched.
      missingId: {
        id = R.id.btnLeft;
        AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
        if (btnLeft == null) {
          break missingId;
        }

        id = R.id.btnRight;
        AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
        if (btnRight == null) {
          break missingId;
        }

        id = R.id.ivClose;
        ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.title_container;
        ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
        if (titleContainer == null) {
          break missingId;
        }

        id = R.id.tvBody;
        AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
        if (tvBody == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException at this cast, and the
        // method returns null through the catch.
        return new CheckoutDialogConfirmationBinding((ConstraintLayout) rootView, btnLeft, btnRight,
            ivClose, titleContainer, tvBody, tvTitle);
      }
      // getResourceName on the recorded id gives a readable name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
