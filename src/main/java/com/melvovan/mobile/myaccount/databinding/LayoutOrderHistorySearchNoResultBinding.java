/*
 * Binds the layout_order_history_search_no_result layout: a ConstraintLayout root with one
 * CustomTextView and one ImageView, both required. inflate builds the tree and defers to bind,
 * which finds both views or names the missing one. Each public method reports any Exception to
 * HandleExceptionUtils.handleException tagged "MyAccount" and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class LayoutOrderHistorySearchNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView emptyOrderPageContent;

  @NonNull
  public final ImageView emptyOrderPageIconNoResult;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private LayoutOrderHistorySearchNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView emptyOrderPageContent,
      @NonNull ImageView emptyOrderPageIconNoResult) {
    this.rootView = rootView;
    this.emptyOrderPageContent = emptyOrderPageContent;
    this.emptyOrderPageIconNoResult = emptyOrderPageIconNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
               return rootView;
               } catch(Exception e) {
HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderHistorySearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    try {
               // Inflates with no parent and does not attach, so the caller must add getRoot() to
               // a hierarchy.
               return inflate(inflater, null, false);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderHistorySearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
               // Never attaches during inflation; with attachToParent true the root is added
               // below, and a null parent then throws and ends in the catch with null returned.
               View root = inflater.inflate(R.layout.layout_order_history_search_no_result, parent, false);
                       if (attachToParent) {
                           parent.addView(root);
                       }
                       return bind(root);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderHistorySearchNoResultBinding bind(@NonNull View rootView) {
    try {
               // Breaks out with the id of the first missing view.
                       int id;
                       // The text view is checked before the icon, so if both are missing, the
                       // message names empty_order_page_content.
                       missingId: {
                           id = R.id.empty_order_page_content;
                           CustomTextView emptyOrderPageContent = ViewBindings.findChildViewById(rootView, id);
                           if (emptyOrderPageContent == null) {
                               break missingId;
                           }

                           id = R.id.empty_order_page_icon_no_result;
                           ImageView emptyOrderPageIconNoResult = ViewBindings.findChildViewById(rootView, id);
                           if (emptyOrderPageIconNoResult == null) {
                               break missingId;
                           }

                           // Fails with ClassCastException if the root is not a ConstraintLayout;
                           // that is caught below like a missing view.
                           return new LayoutOrderHistorySearchNoResultBinding((ConstraintLayout) rootView,
                                   emptyOrderPageContent, emptyOrderPageIconNoResult);
                       }
                       // id still holds the value set just before the failed lookup; for example,
                       // a missing icon gives a name ending in id/empty_order_page_icon_no_result.
                       String missingId = rootView.getResources().getResourceName(id);
                       // The enclosing catch intercepts this, so callers receive null rather than
                       // the exception.
                       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               } catch(Exception e) {
HandleExceptionUtils.handleException("bind",e,"MyAccount");
return null;
}
  }
}
