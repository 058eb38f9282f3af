/*
 * Binds a layout whose root is a ScrollView holding seven Buttons, three TextInputLayouts and one
 * RadioButton. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind; both paths end in bind. bind checks eleven ids one by one and builds the
 * binding only when all of them are present, otherwise it reports the first missing id. Every
 * public method traps any Exception, passes it to HandleExceptionUtils.handleException with its
 * method name and package string, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentReviewViewsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is ScrollView, so bind casts to ScrollView and
   * getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnA;

  @NonNull
  public final Button btnB;

  @NonNull
  public final Button btnC;

  @NonNull
  public final Button btnD;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnSnackbar;

  @NonNull
  public final Button btnToast;

  /**
   * One of three TextInputLayout fields; each is matched by its own id, so swapping ids in the
   * layout would swap these references without any error.
   */
  @NonNull
  public final TextInputLayout outlinedTextfield;

  @NonNull
  public final RadioButton rbAlpha;

  @NonNull
  public final TextInputLayout text;

  @NonNull
  public final TextInputLayout textfield;

  /**
   * Receives every looked-up child in the same order as bind finds them; only bind calls it.
   */
  private FragmentReviewViewsBinding(@NonNull ScrollView rootView, @NonNull Button btnA,
      @NonNull Button btnB, @NonNull Button btnC, @NonNull Button btnD,
      @NonNull Button btnDialog, @NonNull Button btnSnackbar, @NonNull Button btnToast,
      @NonNull TextInputLayout outlinedTextfield, @NonNull RadioButton rbAlpha,
      @NonNull TextInputLayout text, @NonNull TextInputLayout textfield) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.btnDialog = btnDialog;
    this.btnSnackbar = btnSnackbar;
    this.btnToast = btnToast;
    this.outlinedTextfield = outlinedTextfield;
    this.rbAlpha = rbAlpha;
    this.text = text;
    this.textfield = textfield;
  }

  @Override
  @NonNull

  public ScrollView getRoot() {
    try { return rootView; }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull
  public static FragmentReviewViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    try { return inflate(inflater, null, false); }
        catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull

  public static FragmentReviewViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Not attached during inflation; parent, when present, only supplies layout params, and
      // attachToParent adds the view afterwards.
      View root = inflater.inflate(R.layout.fragment_review_views, parent, false);
      if (attachToParent) {
        // Throws NullPointerException when attachToParent is true but parent is null, and the
        // catch returns null.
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

  public static FragmentReviewViewsBinding bind(@NonNull View rootView) {
    try {
      // Stops at the first missing child view; id then holds its resource id.
      int id;
      // The lookups run in the order the fields are declared; the first null ends the block with
      // id still holding that child's resource id.
      missingId:
      {
        // btn_a is checked first, so if the root holds none of these views, the message names
        // btn_a.
        id = R.id.btn_a;
        Button btnA = ViewBindings.findChildViewById(rootView, id);
        if (btnA == null) {
          break missingId;
        }

        id = R.id.btn_b;
        Button btnB = ViewBindings.findChildViewById(rootView, id);
        if (btnB == null) {
          break missingId;
        }

        id = R.id.btn_c;
        Button btnC = ViewBindings.findChildViewById(rootView, id);
        if (btnC == null) {
          break missingId;
        }

        id = R.id.btn_d;
        Button btnD = ViewBindings.findChildViewById(rootView, id);
        if (btnD == null) {
          break missingId;
        }

        id = R.id.btn_dialog;
        Button btnDialog = ViewBindings.findChildViewById(rootView, id);
        if (btnDialog == null) {
          break missingId;
        }

        id = R.id.btn_snackbar;
        Button btnSnackbar = ViewBindings.findChildViewById(rootView, id);
        if (btnSnackbar == null) {
          break missingId;
        }

        id = R.id.btn_toast;
        Button btnToast = ViewBindings.findChildViewById(rootView, id);
        if (btnToast == null) {
          break missingId;
        }

        // From here the lookups switch from Button to TextInputLayout and RadioButton;
        // findChildViewById returns the view typed as the local variable, so a view with this id
        // but a different class would fail on assignment.
        id = R.id.outlined_textfield;
        TextInputLayout outlinedTextfield = ViewBindings.findChildViewById(rootView, id);
        if (outlinedTextfield == null) {
          break missingId;
        }

        id = R.id.rb_alpha;
        RadioButton rbAlpha = ViewBindings.findChildViewById(rootView, id);
        if (rbAlpha == null) {
          break missingId;
        }

        id = R.id.text;
        TextInputLayout text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
          break missingId;
        }

        id = R.id.textfield;
        TextInputLayout textfield = ViewBindings.findChildViewById(rootView, id);
        if (textfield == null) {
          break missingId;
        }

        // Reached only when all eleven lookups succeeded; a root that is not a ScrollView throws
        // ClassCastException, which the catch handles.
        return new FragmentReviewViewsBinding((ScrollView) rootView, btnA, btnB, btnC, btnD,
            btnDialog, btnSnackbar, btnToast, outlinedTextfield, rbAlpha, text, textfield);
      }
      // For example, if btn_a through btn_toast are found but outlined_textfield is not, id equals
      // R.id.outlined_textfield, and its package:type/entry name is added to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
        catch (Exception e) {
            // This catches the NullPointerException thrown just above as well as resource or cast
            // errors, so bind returns null rather than propagating them.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }
}
