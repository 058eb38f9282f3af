/*
 * Gives typed access to the views of the dialog_unavailable_items layout: three buttons, a
 * checkbox, an edit text, title and message texts, several containers and two included separator
 * layouts. inflate builds the layout unattached, adds it to the parent when asked, and hands the
 * root to bind. bind resolves each required child by id and wraps the two separators in
 * SeparatorHGray10Binding objects. The binding is constructed only after every lookup succeeds. On
 * a missing view or any other exception, the method reports to HandleExceptionUtils under
 * "Checkout" and returns null if that call returns.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.prepay.R;

public final class DialogUnavailableItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sub-binding for the included separator found under R.id.bottom_divider; topDivider is built
   * the same way from R.id.top_divider.
   */
  @NonNull
  public final SeparatorHGray10Binding bottomDivider;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView contentScrollview;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final CustomFloatingEditText floatingEditText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message2;

  @NonNull
  public final LinearLayout scrollviewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final SeparatorHGray10Binding topDivider;

  private DialogUnavailableItemsBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatorHGray10Binding bottomDivider, @NonNull Button btn0, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull LinearLayout buttonContainer, @NonNull CheckBox checkbox,
      @NonNull LinearLayout contentContainer, @NonNull ScrollView contentScrollview,
      @NonNull LinearLayout dialogContent, @NonNull CustomFloatingEditText floatingEditText,
      @NonNull TextView message, @NonNull TextView message2,
      @NonNull LinearLayout scrollviewContainer, @NonNull TextView title,
      @NonNull SeparatorHGray10Binding topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.buttonContainer = buttonContainer;
    this.checkbox = checkbox;
    this.contentContainer = contentContainer;
    this.contentScrollview = contentScrollview;
    this.dialogContent = dialogContent;
    this.floatingEditText = floatingEditText;
    this.message = message;
    this.message2 = message2;
    this.scrollviewContainer = scrollviewContainer;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
          return rootView;
        } catch (Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DialogUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Inflates without attaching so that the layout root, not the parent, is returned; a
          // non-null parent still supplies its layout parameters.
          View root = inflater.inflate(R.layout.dialog_unavailable_items, parent, false);
          if (attachToParent) {
            // Added before bind, so the view remains in parent even if bind then fails. A null
            // parent with attachToParent true throws here, and the call returns null after the
            // handler.
            parent.addView(root);
          }
          return bind(root);
        } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DialogUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
        } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DialogUnavailableItemsBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      // Included layouts are first found as a plain View; only after the null check is the view
      // handed to SeparatorHGray10Binding.bind.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // This sub-binding is created before the remaining views are checked, so it is built even
      // when a later lookup fails and the whole bind returns null.
      SeparatorHGray10Binding bindingBottomDivider = SeparatorHGray10Binding.bind(bottomDivider);

      id = R.id.btn0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      ScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      // Taken by casting the root because findChildViewById searches only the root's descendants.
      // This cast runs before floating_edit_text is looked up, so a root that is not a
      // LinearLayout is reported as a ClassCastException under "bind" even if later views are also
      // missing.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.floating_edit_text;
      CustomFloatingEditText floatingEditText = ViewBindings.findChildViewById(rootView, id);
      if (floatingEditText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.scrollview_container;
      LinearLayout scrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      SeparatorHGray10Binding bindingTopDivider = SeparatorHGray10Binding.bind(topDivider);

      // Argument order must match the private constructor's parameter list; the root is passed
      // twice, as rootView and as dialogContent.
      return new DialogUnavailableItemsBinding((LinearLayout) rootView, bindingBottomDivider, btn0,
          btn1, btn2, buttonContainer, checkbox, contentContainer, contentScrollview, dialogContent,
          floatingEditText, message, message2, scrollviewContainer, title, bindingTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so the missing-view error goes to the handler under "bind" instead of
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Checkout");
        }
        return null;
  }
}
