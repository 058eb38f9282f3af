/*
 * Gives typed access to the activity_view_demo layout: a LinearLayout root with three buttons held
 * in btnBottomSheetMultipleItem, btnBottomSheetOneItem and btnBottomSheetThreeItem. The inflate
 * methods build the view tree and hand its root to bind, which creates the binding only when all
 * three ids are found. Each public method catches any Exception, reports it with a method name to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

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
   * The constructor is private and called only from bind after every button was found, so no field
   * is null on an existing binding.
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
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Returns the stored root with its concrete type; only getRoot widens it to View for the
   * ViewBinding interface.
   */
  public LinearLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public static ActivityViewDemoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static ActivityViewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is inflated without attaching so parent can supply layout parameters; addView
      // below attaches it only when attachToParent is true.
      View root = inflater.inflate(R.layout.activity_view_demo, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static ActivityViewDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    try {
      int id;
      missingId: {
        // Lookups run in the order multiple, one, three, the same as the constructor's parameters.
        // If btn_bottom_sheet_one_item is missing, the first lookup has succeeded, id stays
        // R.id.btn_bottom_sheet_one_item, and the third is skipped.
        id = R.id.btn_bottom_sheet_multiple_item;
        Button btnBottomSheetMultipleItem = ViewBindings.findChildViewById(rootView, id);
        if (btnBottomSheetMultipleItem == null) {
          break missingId;
        }

        id = R.id.btn_bottom_sheet_one_item;
        Button btnBottomSheetOneItem = ViewBindings.findChildViewById(rootView, id);
        if (btnBottomSheetOneItem == null) {
          break missingId;
        }

        id = R.id.btn_bottom_sheet_three_item;
        Button btnBottomSheetThreeItem = ViewBindings.findChildViewById(rootView, id);
        if (btnBottomSheetThreeItem == null) {
          break missingId;
        }

        // This line is reached only when all three buttons are found; a root that is not a
        // LinearLayout fails the cast, and bind returns null through the catch.
        return new ActivityViewDemoBinding((LinearLayout) rootView, btnBottomSheetMultipleItem,
            btnBottomSheetOneItem, btnBottomSheetThreeItem);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is caught in place, so callers of bind and inflate see null and must check
      // for it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
