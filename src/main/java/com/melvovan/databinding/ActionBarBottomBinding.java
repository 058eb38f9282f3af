/*
 * Wraps the action_bar_bottom layout so callers get typed references to its root LinearLayout and
 * three image views without repeated lookups. Callers either inflate the layout, which passes the
 * new view on to bind, or pass an already inflated view straight to bind. bind resolves each child
 * once, in a fixed order, and throws if any is absent, so a returned instance holds only non-null
 * views. All fields are final and are set only by the private constructor.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActionBarBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbarBottom;

  @NonNull
  public final ImageView actionbarCopy;

  @NonNull
  public final ImageView actionbarDelete;

  @NonNull
  public final ImageView actionbarMove;

  private ActionBarBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarBottom, @NonNull ImageView actionbarCopy,
      @NonNull ImageView actionbarDelete, @NonNull ImageView actionbarMove) {
    this.rootView = rootView;
    // actionbarBottom is the same object as rootView, because bind passes the cast root for both
    // arguments.
    this.actionbarBottom = actionbarBottom;
    this.actionbarCopy = actionbarCopy;
    this.actionbarDelete = actionbarDelete;
    this.actionbarMove = actionbarMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the inflater use parent for layout parameters while
    // the add is done separately below. parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.action_bar_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself must be a LinearLayout, or this cast throws ClassCastException before any
      // child id is checked.
      LinearLayout actionbarBottom = (LinearLayout) rootView;

      id = R.id.actionbar_copy;
      ImageView actionbarCopy = rootView.findViewById(id);
      if (actionbarCopy == null) {
        break missingId;
      }

      id = R.id.actionbar_delete;
      ImageView actionbarDelete = rootView.findViewById(id);
      if (actionbarDelete == null) {
        break missingId;
      }

      id = R.id.actionbar_move;
      ImageView actionbarMove = rootView.findViewById(id);
      if (actionbarMove == null) {
        break missingId;
      }

      return new ActionBarBottomBinding((LinearLayout) rootView, actionbarBottom, actionbarCopy,
          actionbarDelete, actionbarMove);
    }
    // id still holds the lookup that failed. For example, if actionbar_copy is found but
    // actionbar_delete is not, the message names actionbar_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
