/*
 * Binds the dialog layout, a LinearLayout root holding a title, two message views, a scroll view
 * with its containers, a floating edit text, a checkbox, three buttons and two separators, to
 * typed fields. inflate builds the view tree and passes the root to bind, which runs fourteen
 * lookups in a fixed order, wraps both dividers in SeparatorHGray10Binding and hands everything to
 * the private constructor. A failure in any public method is passed to
 * HandleExceptionUtils.handleException with the method name, and the method then returns null if
 * that call returns.
 */
package com.melvovan.mobile.app.databinding;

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
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: bind wraps the view found under bottom_divider with
   * SeparatorHGray10Binding.bind, so callers reach the separator through that binding type.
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
   * The same object as rootView, because bind assigns the root itself to this field.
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

  private DialogBinding(@NonNull LinearLayout rootView,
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
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attach, so the root comes back detached and without
      // container layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, when given, only supplies layout params; attaching is left to the next step so
      // that it happens before bind runs.
      View root = inflater.inflate(R.layout.dialog, parent, false);
      if (attachToParent) {
        // A true attachToParent with a null parent throws NullPointerException here, and the
        // caller gets null from the catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each lookup that returns null breaks out past the return, leaving id set to the ID that
      // failed; the first missing view in this order is the one reported.
      missingId:
      {
        id = R.id.bottom_divider;
        // Kept as a plain View because it is handed to SeparatorHGray10Binding.bind instead of
        // being cast to a widget class.
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
          break missingId;
        }
        // Runs before the button lookups, so a failure inside the separator binding stops bind
        // before any button is checked.
        SeparatorHGray10Binding binding_bottomDivider = SeparatorHGray10Binding.bind(bottomDivider);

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

        // Taken from the root instead of looked up, since ViewBindings.findChildViewById searches
        // only the root's descendants and cannot return the root itself; a root that is not a
        // LinearLayout throws ClassCastException here.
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
        SeparatorHGray10Binding binding_topDivider = SeparatorHGray10Binding.bind(topDivider);

        // rootView and dialogContent both receive the root; every other argument is a found view
        // or a separator binding.
        return new DialogBinding((LinearLayout) rootView, binding_bottomDivider, btn0, btn1, btn2,
            buttonContainer, checkbox, contentContainer, contentScrollview, dialogContent,
            floatingEditText, message, message2, scrollviewContainer, title, binding_topDivider);
      }
      // Reached only through a break; getResourceName turns the failed id into its full resource
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the missing-view exception thrown just above as well as cast failures, so bind
      // never throws to its caller unless handleException does.
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
