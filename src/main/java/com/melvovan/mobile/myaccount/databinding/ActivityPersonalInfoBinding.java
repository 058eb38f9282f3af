/*
 * Binds the personal-info form: a ScrollView root holding three CustomFloatingEditText inputs for
 * email, full name and password, and a CustomTextView submit control. inflate creates the layout
 * and passes its root to bind. bind finds the four children by id in order and casts the root only
 * after all are found. A missing child produces an exception naming its id. That exception, or any
 * other thrown while inflating, attaching or casting, is passed to
 * HandleExceptionUtils.handleException with the method name and "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The scrolling root of the form, returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFloatingEditText email;

  @NonNull
  public final CustomFloatingEditText fullName;

  @NonNull
  public final CustomFloatingEditText personalinfoEdittextPassword;

  /**
   * A CustomTextView, not a Button, that bind requires as the submit control.
   */
  @NonNull
  public final CustomTextView submitBtn;

  private ActivityPersonalInfoBinding(@NonNull ScrollView rootView,
      @NonNull CustomFloatingEditText email, @NonNull CustomFloatingEditText fullName,
      @NonNull CustomFloatingEditText personalinfoEdittextPassword,
      @NonNull CustomTextView submitBtn) {
    this.rootView = rootView;
    this.email = email;
    this.fullName = fullName;
    this.personalinfoEdittextPassword = personalinfoEdittextPassword;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    try{
      return rootView;
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      // Delegates with no parent and no attachment, so the returned root must be placed by the
      // caller.
      return inflate(inflater, null, false);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // The parent supplies layout parameters only. Attaching is done explicitly on the next step.
      View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
      // parent has to be non-null when this is true; a null parent makes addView throw, and null
      // is returned.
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
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    try{
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // Order: email, full_name, personalinfo_edittext_password, submit_btn. If full_name and
        // submit_btn are both missing, the block leaves at full_name, and only that id appears in
        // the message.
        id = R.id.email;
        CustomFloatingEditText email = ViewBindings.findChildViewById(rootView, id);
        if (email == null) {
          break missingId;
        }

        id = R.id.full_name;
        CustomFloatingEditText fullName = ViewBindings.findChildViewById(rootView, id);
        if (fullName == null) {
          break missingId;
        }

        id = R.id.personalinfo_edittext_password;
        CustomFloatingEditText personalinfoEdittextPassword = ViewBindings.findChildViewById(rootView, id);
        if (personalinfoEdittextPassword == null) {
          break missingId;
        }

        id = R.id.submit_btn;
        CustomTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
        if (submitBtn == null) {
          break missingId;
        }

        // Runs only after all four lookups succeed. A root that is not a ScrollView throws
        // ClassCastException, which the catch converts to null.
        return new ActivityPersonalInfoBinding((ScrollView) rootView, email, fullName,
            personalinfoEdittextPassword, submitBtn);
      }
      // Gives the full resource name of the id where the block stopped, in the form
      // package:id/submit_btn, for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
