/*
 * Gives typed access to the views of the dialog_prop65warning layout, including a divider wrapped
 * in its own SeparatorHGray10Binding. inflate builds the tree from the layout and calls bind,
 * which finds each required child by id, checks that it is present, and passes them all to the
 * private constructor. Any exception in a public method goes to
 * HandleExceptionUtils.handleException with the method name and package string, and the method
 * returns null, so callers must check the result.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogProp65warningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * Holds the binding built from the divider view, not the view itself.
   */
  @NonNull
  public final SeparatorHGray10Binding dialogProp65warningDividerTop;

  @NonNull
  public final RecyclerView dialogProp65warningRecyclerviewProductlist;

  @NonNull
  public final TextView message;

  private DialogProp65warningBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull ConstraintLayout dialogContent,
      @NonNull SeparatorHGray10Binding dialogProp65warningDividerTop,
      @NonNull RecyclerView dialogProp65warningRecyclerviewProductlist,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.dialogContent = dialogContent;
    this.dialogProp65warningDividerTop = dialogProp65warningDividerTop;
    this.dialogProp65warningRecyclerviewProductlist = dialogProp65warningRecyclerviewProductlist;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogProp65warningBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and attach off, which gives a detached root.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogProp65warningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attaching is never left to the inflater; it happens in the addView call below. That call
      // throws if parent is null while attachToParent is true, and the exception yields a null
      // return.
      View root = inflater.inflate(R.layout.dialog_prop65warning, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogProp65warningBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each step stores the id before looking it up, so breaking out on the first missing view
      // leaves id naming it for the error below. Lookups run in a fixed order, so when several
      // views are missing only the first one is reported.
      missingId: {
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

        // dialogContent is the root cast, not a child, so it needs no null check. A root that is
        // not a ConstraintLayout throws here, and bind returns null.
        ConstraintLayout dialogContent = (ConstraintLayout) rootView;

        id = R.id.dialog_prop65warning_divider_top;
        // Found as a plain View, then wrapped by SeparatorHGray10Binding.bind after the presence
        // check.
        View dialogProp65warningDividerTop = ViewBindings.findChildViewById(rootView, id);
        if (dialogProp65warningDividerTop == null) {
          break missingId;
        }
        SeparatorHGray10Binding binding_dialogProp65warningDividerTop = SeparatorHGray10Binding.bind(dialogProp65warningDividerTop);

        id = R.id.dialog_prop65warning_recyclerview_productlist;
        RecyclerView dialogProp65warningRecyclerviewProductlist = ViewBindings.findChildViewById(rootView, id);
        if (dialogProp65warningRecyclerviewProductlist == null) {
          break missingId;
        }

        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        return new DialogProp65warningBinding((ConstraintLayout) rootView, btn0, btn1, dialogContent,
            binding_dialogProp65warningDividerTop, dialogProp65warningRecyclerviewProductlist,
            message);
      }
      // getResourceName turns the numeric id into its name for the message. The throw lands in the
      // catch below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
