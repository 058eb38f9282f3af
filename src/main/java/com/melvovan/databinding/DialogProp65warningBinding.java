/*
 * Gives typed access to the dialog_prop65warning layout: two buttons, a message, a RecyclerView
 * for a product list and a top divider, under a ConstraintLayout root. bind looks up each child by
 * id in order. The divider's view is passed to SeparatorHGray10Binding.bind, so the field holds a
 * nested binding rather than a raw view. dialogContent is the root itself. Any absent id stops
 * binding and throws with that id's name.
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
   * A nested binding for the divider, built in bind from the view found under
   * dialog_prop65warning_divider_top.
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
      @NonNull RecyclerView dialogProp65warningRecyclerviewProductlist, @NonNull TextView message) {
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
    return rootView;
  }

  @NonNull
  public static DialogProp65warningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProp65warningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done separately below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_prop65warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProp65warningBinding bind(@NonNull View rootView) {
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

      // Taken from the root with no lookup, so id is unchanged, and a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      ConstraintLayout dialogContent = (ConstraintLayout) rootView;

      id = R.id.dialog_prop65warning_divider_top;
      View dialogProp65warningDividerTop = rootView.findViewById(id);
      if (dialogProp65warningDividerTop == null) {
        break missingId;
      }
      // The divider binding is created before the list and message lookups, so it is built even if
      // those later fail. The raw divider view is not kept.
      SeparatorHGray10Binding binddialogProp65warningDividerTop = SeparatorHGray10Binding.bind(dialogProp65warningDividerTop);

      id = R.id.dialog_prop65warning_recyclerview_productlist;
      RecyclerView dialogProp65warningRecyclerviewProductlist = rootView.findViewById(id);
      if (dialogProp65warningRecyclerviewProductlist == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new DialogProp65warningBinding((ConstraintLayout) rootView, btn0, btn1, dialogContent,
          binddialogProp65warningDividerTop, dialogProp65warningRecyclerviewProductlist, message);
    }
    // Reports only the first missing view in lookup order, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
