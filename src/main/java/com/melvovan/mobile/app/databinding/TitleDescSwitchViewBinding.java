/*
 * Maps the title, description and switch views of the title_desc_switch_view layout onto typed
 * fields, by inflating the layout or by reading an existing root. Inflation hands the new root to
 * bind, which needs all three children. On any exception, bind passes it to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class TitleDescSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView titleView;

  private TitleDescSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull Switch switchBtn, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.switchBtn = switchBtn;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch(Exception e){
        HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static TitleDescSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static TitleDescSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent only supplies layout parameters here; the root is added to it by the next
        // step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.title_desc_switch_view, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static TitleDescSwitchViewBinding bind(@NonNull View rootView) {
      try {
          // Leaves the block with the id of the first missing child view.
          int id;
          missingId:
          {
            // Children are checked in the order description, switch, title. If both switch_btn and
            // title_view are missing, only switch_btn is reported, because the search stops at the
            // first miss.
            id = R.id.description_view;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
              break missingId;
            }

            id = R.id.switch_btn;
            Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
              break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
              break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // LinearLayout fails here with a ClassCastException, which is caught below.
            return new TitleDescSwitchViewBinding((LinearLayout) rootView, descriptionView,
                switchBtn, titleView);
          }
          // id still holds the lookup that failed, and getResourceName turns it into its full
          // <package>:id/<name> form for the message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e){
          // The NullPointerException thrown above lands here as well, so a missing child yields
          // null, not a thrown error.
          HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
          return null;
      }
  }
}
