/*
 * Gives typed access to the dialog_restrictedincalifornia layout, which has the same shape as the
 * prop65 warning dialog. It holds two buttons, a message, a product RecyclerView and a top divider
 * kept as a nested SeparatorHGray10Binding, under a ConstraintLayout root that is also exposed as
 * dialogContent. inflate builds an unattached tree, and bind resolves each id in order and throws
 * on the first one missing.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class DialogRestrictedincaliforniaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  /**
   * The same object as getRoot. bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * Nested binding for the divider, built from the view with id
   * dialog_restrictedincalifornia_divider_top.
   */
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
    return rootView;
  }

  @NonNull
  public static DialogRestrictedincaliforniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestrictedincaliforniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, is returned. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_restrictedincalifornia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in parent before bind runs, so a bind
    // failure leaves it attached.
    return bind(root);
  }

  @NonNull
  public static DialogRestrictedincaliforniaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn0;
      Button btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      // Cast without a lookup, so id keeps btn1's id. A root of another type throws a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout dialogContent = (ConstraintLayout) rootView;

      id = R.id.dialog_restrictedincalifornia_divider_top;
      View dialogRestrictedincaliforniaDividerTop = rootView.findViewById(id);
      if (dialogRestrictedincaliforniaDividerTop == null) {
        break missingId;
      }
      // Built before the list and message lookups, so the divider binding is created even when
      // those later lookups break out.
      SeparatorHGray10Binding binddialogRestrictedincaliforniaDividerTop = SeparatorHGray10Binding.bind(dialogRestrictedincaliforniaDividerTop);

      id = R.id.dialog_restrictedincalifornia_recyclerview_productlist;
      RecyclerView dialogRestrictedincaliforniaRecyclerviewProductlist = rootView.findViewById(id);
      if (dialogRestrictedincaliforniaRecyclerviewProductlist == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new DialogRestrictedincaliforniaBinding((ConstraintLayout) rootView, btn0, btn1,
          dialogContent, binddialogRestrictedincaliforniaDividerTop,
          dialogRestrictedincaliforniaRecyclerviewProductlist, message);
    }
    // Names only the first id that was missing, in the order buttons, divider, list, message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
