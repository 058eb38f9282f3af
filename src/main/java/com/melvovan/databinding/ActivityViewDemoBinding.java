/*
 * Wraps the activity_view_demo layout and gives typed references to its three bottom-sheet
 * buttons. The layout root must be a LinearLayout. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated view straight to bind. bind
 * looks up each button by id and either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityViewDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomSheetMultipleItem;

  @NonNull
  public final Button btnBottomSheetOneItem;

  @NonNull
  public final Button btnBottomSheetThreeItem;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityViewDemoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottomSheetMultipleItem, @NonNull Button btnBottomSheetOneItem,
      @NonNull Button btnBottomSheetThreeItem) {
    this.rootView = rootView;
    this.btnBottomSheetMultipleItem = btnBottomSheetMultipleItem;
    this.btnBottomSheetOneItem = btnBottomSheetOneItem;
    this.btnBottomSheetThreeItem = btnBottomSheetThreeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params taken from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent's type
    // without attaching the view. The attach, when asked for, is done separately on the next line.
    View root = inflater.inflate(R.layout.activity_view_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDemoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id, which skips
    // the constructor and reaches the throw. For example, if only the one-item button is absent,
    // the multiple-item lookup passes, id is left at R.id.btn_bottom_sheet_one_item, and the
    // three-item lookup never runs.
    missingId: {
      id = R.id.btn_bottom_sheet_multiple_item;
      Button btnBottomSheetMultipleItem = rootView.findViewById(id);
      if (btnBottomSheetMultipleItem == null) {
        break missingId;
      }

      id = R.id.btn_bottom_sheet_one_item;
      Button btnBottomSheetOneItem = rootView.findViewById(id);
      if (btnBottomSheetOneItem == null) {
        break missingId;
      }

      id = R.id.btn_bottom_sheet_three_item;
      Button btnBottomSheetThreeItem = rootView.findViewById(id);
      if (btnBottomSheetThreeItem == null) {
        break missingId;
      }

      return new ActivityViewDemoBinding((LinearLayout) rootView, btnBottomSheetMultipleItem,
          btnBottomSheetOneItem, btnBottomSheetThreeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
