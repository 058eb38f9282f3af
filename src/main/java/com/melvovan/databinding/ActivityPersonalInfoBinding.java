/*
 * Wraps the inflated activity_personal_info layout, a ScrollView root with three floating edit
 * texts and a submit control, and exposes them as final fields. Both inflate overloads end in
 * bind, which can also bind a root that is already inflated. bind checks email, full_name, the
 * password field and submit_btn in that order, and throws a NullPointerException naming the first
 * id it does not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFloatingEditText email;

  @NonNull
  public final CustomFloatingEditText fullName;

  @NonNull
  public final CustomFloatingEditText personalinfoEdittextPassword;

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
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The addView below does the attaching and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every break out of this block lands on the error path below, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.email;
      CustomFloatingEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.full_name;
      CustomFloatingEditText fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.personalinfo_edittext_password;
      CustomFloatingEditText personalinfoEdittextPassword = rootView.findViewById(id);
      if (personalinfoEdittextPassword == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CustomTextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityPersonalInfoBinding((ScrollView) rootView, email, fullName,
          personalinfoEdittextPassword, submitBtn);
    }
    // For example, a layout without full_name breaks at the second check. The message then names
    // full_name, and the password and submit lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
