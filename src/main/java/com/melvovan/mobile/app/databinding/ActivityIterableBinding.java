/*
 * Binds the activity_iterable layout, whose CoordinatorLayout root also serves as mainLayout,
 * together with a CardView and a TextView inside it. inflate produces the root and passes it to
 * bind, which checks text_card_view then textview and builds the binding only when both are found.
 * Each method reports any exception through HandleExceptionUtils.handleException with its name and
 * package and returns null instead.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityIterableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root view: bind sets it from the cast root rather than a lookup, so it is
   * never searched for by id.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final CardView textCardView;

  @NonNull
  public final TextView textview;

  private ActivityIterableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainLayout, @NonNull CardView textCardView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.textCardView = textCardView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityIterableBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityIterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, if any, supplies layout params only; attachment happens below when
      // attachToParent is true, and needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_iterable, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityIterableBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id to report it.
      int id;
      missingId: {
        // Cast before any lookup: a root that is not a CoordinatorLayout throws ClassCastException
        // right away and bind returns null without checking the children.
        CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

        id = R.id.text_card_view;
        CardView textCardView = ViewBindings.findChildViewById(rootView, id);
        if (textCardView == null) {
          break missingId;
        }

        // Reached only when text_card_view was found; if textview is missing, id is R.id.textview
        // when the break runs, and that name goes into the exception.
        id = R.id.textview;
        TextView textview = ViewBindings.findChildViewById(rootView, id);
        if (textview == null) {
          break missingId;
        }

        return new ActivityIterableBinding((CoordinatorLayout) rootView, mainLayout, textCardView,
            textview);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }
}
