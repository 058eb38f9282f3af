package com.melvovan.mobile.content.questionanswer.answer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

/**
 * Binds the edit-answer form views into an EditAnswerFragment.
 */
public final class EditAnswerFragment_ViewBinding implements Unbinder {
  private EditAnswerFragment target;

  public EditAnswerFragment_ViewBinding(EditAnswerFragment target, View source) {
    this.target = target;

    // Ids here are generic, like save_button and cancel_button, and lookups are optional, so a
    // missing view yields null.
    target.saveButton = Utils.findOptionalViewAsType(source, R.id.save_button, "field 'saveButton'", TextView.class);
    target.cancelButton = Utils.findOptionalViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    // The cast targets CustomFloatingEditText, so the view at edit_input_text must be of that
    // type.
    target.answerEditText = Utils.findOptionalViewAsType(source, R.id.edit_input_text, "field 'answerEditText'", CustomFloatingEditText.class);
  }

  @Override
  public void unbind() {
    EditAnswerFragment target = this.target;
    // Unbinding more than once throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field so no view stays referenced.
    target.saveButton = null;
    target.cancelButton = null;
    target.answerEditText = null;
  }
}
