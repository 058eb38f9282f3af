/*
 * Gives typed access to the views of the dialog_restrictedincalifornia layout: two buttons, a
 * message, a product RecyclerView and a divider held through its own SeparatorHGray10Binding.
 * inflate builds the tree from the layout and passes it to bind, which finds each required child
 * by id in a fixed order and hands them to the private constructor. Any exception in a public
 * method is passed to HandleExceptionUtils.handleException with the method name and package
 * string, and the method returns null.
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

public final class DialogRestrictedincaliforniaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final SeparatorHGray10Binding dialogRestrictedincaliforniaDividerTop;

  @NonNull
  public final RecyclerView dialogRestrictedincaliforniaRecyclerviewProductlist;

  @NonNull
  public final TextView message;

  private DialogRestrictedincaliforniaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn0, @NonNull Button btn1, @NonNull ConstraintLayout dialogContent,
      @NonNull SeparatorHGray10Binding dialogRestrictedincaliforniaDividerTop,
      @NonNull RecyclerView dialogRestrictedincaliforniaRecyclerviewProductlist,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.dialogContent = dialogContent;
    this.dialogRestrictedincaliforniaDividerTop = dialogRestrictedincaliforniaDividerTop;
    this.dialogRestrictedincaliforniaRecyclerviewProductlist = dialogRestrictedincaliforniaRecyclerviewProductlist;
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
  public static DialogRestrictedincaliforniaBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Calls the three-argument inflate with no parent and attach off, so the root comes back
      // without a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogRestrictedincaliforniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToParent is applied by addView below rather than by the inflater. If it is true and
      // parent is null, addView throws and the method returns null.
      View root = inflater.inflate(R.layout.dialog_restrictedincalifornia, parent, false);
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
  public static DialogRestrictedincaliforniaBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Every lookup first writes its id, so when a view is missing the break exits with id naming
      // it. With both buttons present and the divider absent, the message names
      // R.id.dialog_restrictedincalifornia_divider_top.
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

        // No lookup is needed because the root itself is the dialog content. A root of another
        // type fails this cast, and bind returns null.
        ConstraintLayout dialogContent = (ConstraintLayout) rootView;

        id = R.id.dialog_restrictedincalifornia_divider_top;
        // Fetched as a plain View and checked for presence, then wrapped with
        // SeparatorHGray10Binding.bind. The field keeps the wrapper, not the view.
        View dialogRestrictedincaliforniaDividerTop = ViewBindings.findChildViewById(rootView, id);
        if (dialogRestrictedincaliforniaDividerTop == null) {
          break missingId;
        }
        SeparatorHGray10Binding binding_dialogRestrictedincaliforniaDividerTop = SeparatorHGray10Binding.bind(dialogRestrictedincaliforniaDividerTop);

        id = R.id.dialog_restrictedincalifornia_recyclerview_productlist;
        RecyclerView dialogRestrictedincaliforniaRecyclerviewProductlist = ViewBindings.findChildViewById(rootView, id);
        if (dialogRestrictedincaliforniaRecyclerviewProductlist == null) {
          break missingId;
        }

        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        return new DialogRestrictedincaliforniaBinding((ConstraintLayout) rootView, btn0, btn1,
            dialogContent, binding_dialogRestrictedincaliforniaDividerTop,
            dialogRestrictedincaliforniaRecyclerviewProductlist, message);
      }
      // Only a break reaches here. The NullPointerException is caught below and turned into a null
      // return.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
