/*
 * Gives typed access to the views of the item_health_topic_radio layout: an underline view, a
 * radio button and a topic-name text, all under a ConstraintLayout root. inflate builds the layout
 * and hands its root to bind, which resolves the children in order and passes them to the private
 * constructor. Any exception inside these methods is reported to HandleExceptionUtils under the
 * "Product" tag, and the method then returns null instead of a binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class ItemHealthTopicRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomUnderline;

  /**
   * This is the same object as rootView, because bind fills both from the one cast root. Changes
   * made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout itemSubscribeContainer;

  @NonNull
  public final AppCompatRadioButton radioChecked;

  @NonNull
  public final AppCompatTextView textTopicName;

  private ItemHealthTopicRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomUnderline, @NonNull ConstraintLayout itemSubscribeContainer,
      @NonNull AppCompatRadioButton radioChecked, @NonNull AppCompatTextView textTopicName) {
    this.rootView = rootView;
    this.bottomUnderline = bottomUnderline;
    this.itemSubscribeContainer = itemSubscribeContainer;
    this.radioChecked = radioChecked;
    this.textTopicName = textTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHealthTopicRadioBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // This overload is a shortcut for inflating with no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHealthTopicRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_health_topic_radio, parent, false);
      if (attachToParent) {
        // The view is added by hand only after inflating with attach set to false. A true flag
        // with a null parent throws here, and the catch turns that into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHealthTopicRadioBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its id, which is reported below.
      int id;
      // The underline is checked first. For example, if only radio_checked is absent, the break
      // leaves id equal to R.id.radio_checked, and text_topic_name is never looked up.
      missingId: {
        id = R.id.bottomUnderline;
        View bottomUnderline = ViewBindings.findChildViewById(rootView, id);
        if (bottomUnderline == null) {
          break missingId;
        }

        // No lookup is needed here, because the container is the root itself. The cast runs before
        // the radio lookup, so a root that is not a ConstraintLayout fails at this point, and the
        // call returns null.
        ConstraintLayout itemSubscribeContainer = (ConstraintLayout) rootView;

        id = R.id.radio_checked;
        AppCompatRadioButton radioChecked = ViewBindings.findChildViewById(rootView, id);
        if (radioChecked == null) {
          break missingId;
        }

        id = R.id.text_topic_name;
        AppCompatTextView textTopicName = ViewBindings.findChildViewById(rootView, id);
        if (textTopicName == null) {
          break missingId;
        }

        return new ItemHealthTopicRadioBinding((ConstraintLayout) rootView, bottomUnderline,
            itemSubscribeContainer, radioChecked, textTopicName);
      }
      // The resource name of the missing id goes into the exception text. That exception is then
      // caught just below, reported, and the method returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
