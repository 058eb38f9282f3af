/*
 * Inflates the edit-answer layout and gathers its six required child views into one holder of
 * final fields. Callers either use inflate, which builds the view tree and hands its root to bind,
 * or call bind on a tree that already exists. bind looks up each id in a fixed order and calls the
 * private constructor only once every view is found. Any exception in these methods is passed to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.product.R;

public final class FragmentEditAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so a tree whose root is another
   * type fails in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView editAnswerTitle;

  @NonNull
  public final CustomFloatingEditText editInputText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View topDivider;

  private FragmentEditAnswerBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView cancelButton, @NonNull TextView editAnswerTitle,
      @NonNull CustomFloatingEditText editInputText, @NonNull TextView saveButton,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cancelButton = cancelButton;
    this.editAnswerTitle = editAnswerTitle;
    this.editInputText = editInputText;
    this.saveButton = saveButton;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the layout file
   * are not resolved against any parent.
   */
  @NonNull
  public static FragmentEditAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  /**
   * The parent is passed to inflate with attachToRoot false so that it still supplies layout
   * params, and the root is then added by hand; attachToParent true therefore needs a non-null
   * parent. The catch rethrows e after reporting it, which compiles because the try body throws
   * only unchecked exceptions.
   */
  @NonNull
  public static FragmentEditAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_edit_answer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      throw e;
    }
  }

  @NonNull
  public static FragmentEditAnswerBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each break leaves id holding the id that was not found; for example, if cancel_button is
      // absent, the block exits there and the message names cancel_button, not any later view.
      missingId: {
        id = R.id.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
          break missingId;
        }

        id = R.id.cancel_button;
        TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton == null) {
          break missingId;
        }

        id = R.id.edit_answer_title;
        TextView editAnswerTitle = ViewBindings.findChildViewById(rootView, id);
        if (editAnswerTitle == null) {
          break missingId;
        }

        id = R.id.edit_input_text;
        CustomFloatingEditText editInputText = ViewBindings.findChildViewById(rootView, id);
        if (editInputText == null) {
          break missingId;
        }

        id = R.id.save_button;
        TextView saveButton = ViewBindings.findChildViewById(rootView, id);
        if (saveButton == null) {
          break missingId;
        }

        id = R.id.top_divider;
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
          break missingId;
        }

        // Reached only when all six lookups succeed.
        return new FragmentEditAnswerBinding((RelativeLayout) rootView, bottomDivider, cancelButton,
            editAnswerTitle, editInputText, saveButton, topDivider);
      }
      // getResourceName gives the full "package:type/entry" name of the failed id for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      throw e;
    }
  }
}
