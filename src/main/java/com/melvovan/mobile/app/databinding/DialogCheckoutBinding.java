/*
 * Gives typed access to the dialog_checkout layout, whose fields match the dialog layout's binding
 * one for one except that the three buttons are AppCompatButton. inflate creates the view tree and
 * hands its root to bind, which resolves fourteen children by ID in a fixed order, wraps the two
 * separator views in SeparatorHGray10Binding, and reuses the root as dialogContent. Every public
 * method sends a caught exception to HandleExceptionUtils.handleException under its own name and
 * then returns null if that call returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public final class DialogCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeparatorHGray10Binding bottomDivider;

  /**
   * Typed as AppCompatButton, so the view under btn0 must be that class or a subclass; the same
   * holds for btn1 and btn2.
   */
  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView contentScrollview;

  /**
   * Holds the root itself, so it and rootView always refer to the same LinearLayout.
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

  /**
   * Built from the top_divider view by SeparatorHGray10Binding.bind, mirroring bottomDivider.
   */
  @NonNull
  public final SeparatorHGray10Binding topDivider;

  private DialogCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatorHGray10Binding bottomDivider, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2,
      @NonNull LinearLayout buttonContainer, @NonNull CheckBox checkbox,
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
  public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent with no attach returns a root that belongs to no container and carries no
      // container layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflation never attaches; a non-null parent only shapes the root's layout params, and
      // attachment is handled by the step below.
      View root = inflater.inflate(R.layout.dialog_checkout, parent, false);
      if (attachToParent) {
        // Throws NullPointerException if attachToParent is true and parent is null; the catch then
        // makes this method return null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogCheckoutBinding bind(@NonNull View rootView) {
    try {
      int id;
      // A null lookup breaks out of this block, skipping the return; id still holds that lookup's
      // ID, which the code after the block turns into the error message.
      missingId:
      {
        id = R.id.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
          break missingId;
        }
        // Wrapping happens as soon as the divider is found, so a failure inside
        // SeparatorHGray10Binding.bind ends bind before btn0 is looked up.
        SeparatorHGray10Binding binding_bottomDivider = SeparatorHGray10Binding.bind(bottomDivider);

        id = R.id.btn0;
        // ViewBindings.findChildViewById is generic, so a view of another class under btn0 fails
        // with ClassCastException at this assignment rather than inside the lookup; the catch
        // below handles it.
        AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, id);
        if (btn0 == null) {
          break missingId;
        }

        id = R.id.btn1;
        AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
        if (btn1 == null) {
          break missingId;
        }

        id = R.id.btn2;
        AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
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

        // The root is used directly because ViewBindings.findChildViewById looks only below the
        // root; a non-LinearLayout root throws ClassCastException at this cast.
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

        // The root is passed twice, once as rootView and once as dialogContent.
        return new DialogCheckoutBinding((LinearLayout) rootView, binding_bottomDivider, btn0, btn1,
            btn2, buttonContainer, checkbox, contentContainer, contentScrollview, dialogContent,
            floatingEditText, message, message2, scrollviewContainer, title, binding_topDivider);
      }
      // Only a break reaches this line, with id set to the view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Any exception from the lookups, casts or getResourceName lands here, and bind returns null
      // rather than throwing if handleException returns.
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
