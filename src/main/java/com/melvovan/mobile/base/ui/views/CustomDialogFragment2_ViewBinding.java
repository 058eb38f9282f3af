/*
 * Binds the views of a CustomDialogFragment2 from its inflated layout and clears them again. The
 * constructor looks up thirteen ids under source and writes each one into a field of the target.
 * unbind nulls the same fields and forgets the target, so it can run only once per binding.
 */
package com.melvovan.mobile.base.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public class CustomDialogFragment2_ViewBinding implements Unbinder {
  private CustomDialogFragment2 target;

  public CustomDialogFragment2_ViewBinding(CustomDialogFragment2 target, View source) {
    this.target = target;

    // Every lookup here is optional: ButterKnife leaves a field null when its id is absent from
    // the layout, so one class serves layouts that lack, say, the radio group or the third button.
    // A view of the wrong type still throws.
    target.mDialogContentView = Utils.findOptionalViewAsType(source, R.id.dialog_content, "field 'mDialogContentView'", ViewGroup.class);
    target.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findOptionalViewAsType(source, R.id.message, "field 'mMessageTextView'", TextView.class);
    target.mMessage2TextView = Utils.findOptionalViewAsType(source, R.id.message_2, "field 'mMessage2TextView'", TextView.class);
    target.mEditText = Utils.findOptionalViewAsType(source, R.id.floating_edit_text, "field 'mEditText'", CustomFloatingEditText.class);
    target.mButtonContainer = Utils.findOptionalViewAsType(source, R.id.buttonContainer, "field 'mButtonContainer'", LinearLayout.class);
    target.mButton0 = Utils.findOptionalViewAsType(source, R.id.btn0, "field 'mButton0'", Button.class);
    target.mButton1 = Utils.findOptionalViewAsType(source, R.id.btn1, "field 'mButton1'", Button.class);
    target.mButton2 = Utils.findOptionalViewAsType(source, R.id.btn2, "field 'mButton2'", Button.class);
    target.mRadioGroup = Utils.findOptionalViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioButton0 = Utils.findOptionalViewAsType(source, R.id.radioButton0, "field 'mRadioButton0'", RadioButton.class);
    target.mRadioButton1 = Utils.findOptionalViewAsType(source, R.id.radioButton1, "field 'mRadioButton1'", RadioButton.class);
    target.mCheckBox = Utils.findOptionalViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CustomDialogFragment2 target = this.target;
    // A second unbind throws rather than passing silently. this.target is cleared before the
    // fields, so afterwards the binding holds no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to views of the discarded layout, so they can be
    // collected while the fragment object lives on.
    target.mDialogContentView = null;
    target.mTitleTextView = null;
    target.mMessageTextView = null;
    target.mMessage2TextView = null;
    target.mEditText = null;
    target.mButtonContainer = null;
    target.mButton0 = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mRadioGroup = null;
    target.mRadioButton0 = null;
    target.mRadioButton1 = null;
    target.mCheckBox = null;
  }
}
