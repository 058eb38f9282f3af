/*
 * Binds the activity_test layout, whose LinearLayout root also serves as the contentMain field. It
 * exposes a CheckBox, ImageView, nested LinearLayout, FixedTextInputEditText, Switch, TextView,
 * Toolbar and WebView. bind looks these up in order and builds the binding only when all are
 * present; both inflate overloads end in bind. Every public method catches any Exception, passes
 * it to HandleExceptionUtils.handleException with the method name, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * This is the same object as the root view; bind assigns it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout contentMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final FixedTextInputEditText searchTextInput;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout contentMain, @NonNull ImageView imageView, @NonNull LinearLayout llList,
      @NonNull FixedTextInputEditText searchTextInput, @NonNull Switch switchView,
      @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentMain = contentMain;
    this.imageView = imageView;
    this.llList = llList;
    this.searchTextInput = searchTextInput;
    this.switchView = switchView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // If attachToParent is true and parent is null, addView below throws and the method returns
      // null.
      View root = inflater.inflate(R.layout.activity_test, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Breaking out keeps the id of the first view not found for the error message below.
      missingId: {
        id = R.id.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
          break missingId;
        }

        // contentMain is the root itself. findChildViewById would not find the root, because it
        // searches only the root's children. A root that is not a LinearLayout fails this cast and
        // leads to a null result.
        LinearLayout contentMain = (LinearLayout) rootView;

        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        id = R.id.ll_list;
        // The search covers only views below the root, so llList is always a different
        // LinearLayout from contentMain.
        LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
        if (llList == null) {
          break missingId;
        }

        id = R.id.search_text_input;
        // The assignment casts the found view, so an id on a view of another type throws
        // ClassCastException inside the try.
        FixedTextInputEditText searchTextInput = ViewBindings.findChildViewById(rootView, id);
        if (searchTextInput == null) {
          break missingId;
        }

        id = R.id.switchView;
        Switch switchView = ViewBindings.findChildViewById(rootView, id);
        if (switchView == null) {
          break missingId;
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
          break missingId;
        }

        id = R.id.toolbar;
        // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar carrying
        // this id fails the cast.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
          break missingId;
        }

        return new ActivityTestBinding((LinearLayout) rootView, checkBox, contentMain, imageView,
            llList, searchTextInput, switchView, textView, toolbar, webView);
      }
      // Example: if only ll_list is absent, checkBox and imageView pass and id is R.id.ll_list.
      // The thrown message names that id, and the catch then returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
