/*
 * Wraps the inflated regional-selection layout and keeps direct references to its search field,
 * search box, back button, toolbar, list and title, so callers do not have to look these views up
 * again. Both inflate overloads lead to bind, which finds each view by id under the root and
 * passes them to the private constructor. Every public method runs its work inside a try block. On
 * any exception it calls HandleExceptionUtils.handleException with the method name and the
 * "MyAccount" tag, then returns null instead of rethrowing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.myaccount.R;

public final class FragmentOnboardingRegionalSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final FixedTextInputEditText edtSearch;

  @NonNull
  public final TextInputLayout llSearchBox;

  @NonNull
  public final ImageButton onboardingBack;

  @NonNull
  public final RelativeLayout onboardingToolbar;

  @NonNull
  public final RecyclerView regionalselectionRadiogroupContainer;

  @NonNull
  public final TextView title;

  private FragmentOnboardingRegionalSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull FixedTextInputEditText edtSearch,
      @NonNull TextInputLayout llSearchBox, @NonNull ImageButton onboardingBack,
      @NonNull RelativeLayout onboardingToolbar,
      @NonNull RecyclerView regionalselectionRadiogroupContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.edtSearch = edtSearch;
    this.llSearchBox = llSearchBox;
    this.onboardingBack = onboardingBack;
    this.onboardingToolbar = onboardingToolbar;
    this.regionalselectionRadiogroupContainer = regionalselectionRadiogroupContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    String tag = "MyAccount";
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOnboardingRegionalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
     String tag = "MyAccount";
     try {
    // Passes a null parent and false, so the view gets no layout params from a parent and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
    }
    catch(Exception ex) {
      HandleExceptionUtils.handleException("inflate",ex,tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOnboardingRegionalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  String tag = "MyAccount";
    try {
    // The layout is always inflated unattached, and the root is added with addView afterwards only
    // when attachToParent is set; the parent still supplies layout params. If attachToParent is
    // true and parent is null, addView throws a NullPointerException, and the catch turns it into
    // a null return.
    View root = inflater.inflate(R.layout.fragment_onboarding_regional_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    catch(Exception ex) {
    HandleExceptionUtils.handleException("inflate",ex,tag);
    return null;
    }
  }

  @NonNull
  public static FragmentOnboardingRegionalSelectionBinding bind(@NonNull View rootView) {
    String tag = "MyAccount";
    try {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, and bind returns null.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Views are checked in a fixed order. The first absent one leaves its id in id and breaks
      // out of the labelled block, so the later lookups are skipped.
      id = R.id.edt_search;
      FixedTextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_box;
      TextInputLayout llSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.onboarding_back;
      ImageButton onboardingBack = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBack == null) {
        break missingId;
      }

      id = R.id.onboarding_toolbar;
      RelativeLayout onboardingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingToolbar == null) {
        break missingId;
      }

      id = R.id.regionalselection_radiogroup_container;
      RecyclerView regionalselectionRadiogroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (regionalselectionRadiogroupContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as bottomSheetContainer.
      return new FragmentOnboardingRegionalSelectionBinding((ConstraintLayout) rootView, rootView_,
          edtSearch, llSearchBox, onboardingBack, onboardingToolbar,
          regionalselectionRadiogroupContainer, title);
    }
    // Reached only through a break. For example, if title is absent, id still holds R.id.title,
    // getResourceName returns its full resource name, and the message reads "Missing required view
    // with ID: " followed by that name. The throw is caught just below, so callers receive null
    // rather than the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch(Exception ex) {
      HandleExceptionUtils.handleException("bind",ex,tag);
      return null;
    }
  }
}
