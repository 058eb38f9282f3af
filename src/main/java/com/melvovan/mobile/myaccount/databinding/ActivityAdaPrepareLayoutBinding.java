/*
 * Binds a layout made of a start-chat button, a progress bar and a reminder text under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind. bind finds the three
 * children by id in order and only then constructs the binding, casting the root. The root is held
 * only as rootView and is not exposed under a second name. Errors from inflating, attaching, a
 * lookup or the cast go to HandleExceptionUtils.handleException with the method name and
 * "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

public final class ActivityAdaPrepareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartChatRemind;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStartChatRemind;

  private ActivityAdaPrepareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartChatRemind, @NonNull ProgressBar progressBar,
      @NonNull TextView tvStartChatRemind) {
    this.rootView = rootView;
    this.btnStartChatRemind = btnStartChatRemind;
    this.progressBar = progressBar;
    this.tvStartChatRemind = tvStartChatRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try{
      // Returns the root view bind received, the only reference to it that this binding keeps.
      return rootView;
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityAdaPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      // Uses no parent and no attachment, so the caller must place the returned root itself.
      return inflate(inflater, null, false);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityAdaPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // The inflater gets the parent only for layout parameters. The false flag leaves attaching
      // to the addView call that follows.
      View root = inflater.inflate(R.layout.activity_ada_prepare_layout, parent, false);
      // parent must be non-null when this is true, since addView is called on it directly;
      // otherwise the catch yields null.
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
  public static ActivityAdaPrepareLayoutBinding bind(@NonNull View rootView) {
    try{
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // The checks run in this order. If the button and the progress bar are both missing, id
        // keeps R.id.btn_start_chat_remind, and that is the id reported.
        id = R.id.btn_start_chat_remind;
        Button btnStartChatRemind = ViewBindings.findChildViewById(rootView, id);
        if (btnStartChatRemind == null) {
          break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.tv_start_chat_remind;
        TextView tvStartChatRemind = ViewBindings.findChildViewById(rootView, id);
        if (tvStartChatRemind == null) {
          break missingId;
        }

        // The cast comes last, so it runs only after all three children are found. A root that is
        // not a RelativeLayout then throws ClassCastException, which ends in null.
        return new ActivityAdaPrepareLayoutBinding((RelativeLayout) rootView, btnStartChatRemind,
            progressBar, tvStartChatRemind);
      }
      // Resolves the reported id to its full name, in the form package:id/progress_bar, for the
      // exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
