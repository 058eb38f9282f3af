/*
 * Wraps the RMA title action bar layout, whose root is a ConstraintLayout, and exposes three
 * required TextViews: title, back and dummyBack. inflate creates the layout and passes its root to
 * bind. bind looks up the children in order and exposes the root both as rootView and as topMenu.
 * A missing view, a wrong root type or a failed attach is handed to
 * HandleExceptionUtils.handleException with the "MyAccount" tag, and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

public final class ActionbarRmaTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView dummyBack;

  /**
   * Holds the same ConstraintLayout as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout topMenu;

  private ActionbarRmaTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull TextView back, @NonNull TextView dummyBack,
      @NonNull ConstraintLayout topMenu) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.back = back;
    this.dummyBack = dummyBack;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
      return rootView;
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActionbarRmaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      // Delegates with a null parent and no attachment, so the root is left detached.
      return inflate(inflater, null, false);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActionbarRmaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // false keeps the inflater from attaching the view. The parent is used only for layout
      // parameters, and the explicit addView below does the attaching.
      View root = inflater.inflate(R.layout.actionbar_rma_title, parent, false);
      // Requires a non-null parent when true; otherwise addView throws and null comes back.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActionbarRmaTitleBinding bind(@NonNull View rootView) {
    try{
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // The lookup order decides which id is reported. For example, if both back and dummy_back
        // are absent, the block exits at back, and only back is named.
        id = R.id.action_bar_title;
        TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
        if (actionBarTitle == null) {
          break missingId;
        }

        id = R.id.back;
        TextView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
          break missingId;
        }

        id = R.id.dummy_back;
        TextView dummyBack = ViewBindings.findChildViewById(rootView, id);
        if (dummyBack == null) {
          break missingId;
        }

        // The cast happens only after all three children are found. A root of another type throws
        // ClassCastException, which the catch converts to null.
        ConstraintLayout topMenu = (ConstraintLayout) rootView;

        return new ActionbarRmaTitleBinding((ConstraintLayout) rootView, actionBarTitle, back,
            dummyBack, topMenu);
      }
      // Turns the last id tried into its full resource name for the exception message, such as
      // package:id/dummy_back.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
