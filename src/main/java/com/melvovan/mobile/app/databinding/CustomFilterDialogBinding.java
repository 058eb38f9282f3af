/*
 * Binds the custom_filter_dialog layout to typed fields: a title, its wrapping container and two
 * buttons. inflate builds the tree and passes the root to bind, and bind may also be called on an
 * existing tree. bind finds each view by id, stops at the first one that is missing, and otherwise
 * builds the binding through the private constructor. Any exception in any method is passed to
 * HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CustomFilterDialogBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btn1;

  @NonNull
  public final CustomTextView btn2;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout titleWrap;

  /**
   * Reached only after all four lookups in bind succeed.
   */
  private CustomFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btn1,
      @NonNull CustomTextView btn2, @NonNull CustomTextView title,
      @NonNull LinearLayout titleWrap) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
    return rootView;
    }catch (Exception e){HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
    }catch (Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // parent supplies only layout params here, because attachToRoot is false. The root is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }catch (Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomFilterDialogBinding bind(@NonNull View rootView) {
    try{
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run as btn1, btn2, title, title_wrap. If title is missing, the search stops with
      // id equal to R.id.title, and title_wrap is never checked.
      id = R.id.btn1;
      CustomTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      CustomTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_wrap;
      LinearLayout titleWrap = ViewBindings.findChildViewById(rootView, id);
      if (titleWrap == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout, and the catch
      // then yields null.
      return new CustomFilterDialogBinding((LinearLayout) rootView, btn1, btn2, title, titleWrap);
    }
    // Builds a readable message from the resource name of the first missing id. Because the throw
    // is inside the try, callers get null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch (Exception e){HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");return null;}
  }
}
