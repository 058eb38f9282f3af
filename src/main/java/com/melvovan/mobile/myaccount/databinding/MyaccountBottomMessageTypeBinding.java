/*
 * Binds the views of the myaccount_bottom_message_type layout, whose root is a ConstraintLayout,
 * to typed fields. Both inflate methods create the view tree and pass its root to bind. bind
 * resolves each required child by id and builds the object only when all five are present. Each
 * public method catches any Exception, reports the method name and exception under the "MyAccount"
 * tag through HandleExceptionUtils, and returns null, so a failed inflate or bind gives null
 * rather than a throw.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class MyaccountBottomMessageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnHolder;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Not a separate child: bind stores the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MyaccountBottomMessageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnHolder, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnHolder = btnHolder;
    this.btnSubmit = btnSubmit;
    this.constraintRoot = constraintRoot;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
           return rootView;
          } catch (Exception e) {
           HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static MyaccountBottomMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
           return inflate(inflater, null, false);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static MyaccountBottomMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
           // Inflating against parent with attachToRoot false lets the inflater derive layout
           // params from parent but return the inflated root, not parent. Attaching is then done
           // by hand just below.
           View root = inflater.inflate(R.layout.myaccount_bottom_message_type, parent, false);
           if (attachToParent) {
             // When attachToParent is true, parent must be non-null; a null parent throws here and
             // the method returns null through the catch.
             parent.addView(root);
           }
           return bind(root);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static MyaccountBottomMessageTypeBinding bind(@NonNull View rootView) {
    try {
          // Ids are checked in order; the first missing one is reported.
          int id;
          // id is set before each lookup, so a break leaves it naming the missing view. For
          // example, if btnHolder is found and btnSubmit is not, the block exits with id =
          // R.id.btnSubmit and the later ids are never searched.
          missingId: {
            id = R.id.btnHolder;
            FrameLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
            if (btnHolder == null) {
              break missingId;
            }

            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
              break missingId;
            }

            // The root is taken without an id check; if rootView is not a ConstraintLayout, this
            // cast throws ClassCastException and bind returns null.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
              break missingId;
            }

            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
              break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }

            return new MyaccountBottomMessageTypeBinding((ConstraintLayout) rootView, btnHolder,
                btnSubmit, constraintRoot, ivClose, rvItems, tvTitle);
          }
          String missingId = rootView.getResources().getResourceName(id);
          // Thrown inside the try, so it is caught below and bind returns null instead of
          // propagating it.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
           HandleExceptionUtils.handleException("bind", e, "MyAccount");
           return null;
          } 
  }
}
