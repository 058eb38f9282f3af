/*
 * Wraps the views of one inflated layout so callers reach its two nested sections through typed
 * fields instead of lookups. Either inflate overload creates the view tree and passes it to bind.
 * bind finds each child by ID, wraps both children in their own bindings and casts the root to
 * SelectedForYouView. Each public method runs inside a try block, passes any exception to
 * HandleExceptionUtils.handleException tagged with the method's name, and returns null if that
 * call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou.SelectedForYouView;

/**
 * A view binding class for the layout 'item_home_section_selected_for_you_view.xml'.
 */
public final class ItemHomeSectionSelectedForYouViewBinding implements ViewBinding {
  @NonNull
  private final SelectedForYouView rootView;

  @NonNull
  public final LayoutProductListBinding contentContainer;

  @NonNull
  public final LayoutSectionTitleBinding titleContainer;

  private ItemHomeSectionSelectedForYouViewBinding(@NonNull SelectedForYouView rootView,
      @NonNull LayoutProductListBinding contentContainer,
      @NonNull LayoutSectionTitleBinding titleContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public SelectedForYouView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ItemHomeSectionSelectedForYouViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and false, so the root gets no layout params from a parent and is not
      // attached anywhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemHomeSectionSelectedForYouViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is given only so the inflater can build layout params for the root; attaching
      // is left to the next step so that it happens only when the caller asks.
      View root = inflater.inflate(R.layout.item_home_section_selected_for_you_view, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this throws, which lands in the catch and
        // yields null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemHomeSectionSelectedForYouViewBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its ID kept for the error message.
      int id;
      missingId: {
        id = R.id.content_container;
        // If content_container is missing, title_container is never searched and the message names
        // content_container.
        View contentContainer = ViewBindings.findChildViewById(rootView, id);
        if (contentContainer == null) {
          break missingId;
        }
        LayoutProductListBinding binding_contentContainer = LayoutProductListBinding.bind(contentContainer);

        id = R.id.title_container;
        View titleContainer = ViewBindings.findChildViewById(rootView, id);
        if (titleContainer == null) {
          break missingId;
        }
        LayoutSectionTitleBinding binding_titleContainer = LayoutSectionTitleBinding.bind(titleContainer);

        // The cast throws ClassCastException if the root is not a SelectedForYouView; that also
        // ends in the catch below.
        return new ItemHomeSectionSelectedForYouViewBinding((SelectedForYouView) rootView, binding_contentContainer, binding_titleContainer);
      }
      // Reached only through break, so id holds the first ID whose lookup failed, e.g.
      // title_container when content_container was found but title_container was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Covers the missing-view NullPointerException thrown above as well as cast failures and
      // anything escaping the nested bind calls.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
