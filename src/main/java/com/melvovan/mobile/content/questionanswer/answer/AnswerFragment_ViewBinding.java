package com.melvovan.mobile.content.questionanswer.answer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;

/**
 * Binds the answer form's input and buttons into an AnswerFragment; one binding per target.
 */
public final class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id, rather than failing at
    // bind time.
    target.answerTextInput = Utils.findOptionalViewAsType(source, R.id.answer_text_input, "field 'answerTextInput'", TextInputLayout.class);
    target.submitButton = Utils.findOptionalViewAsType(source, R.id.answer_submit_button, "field 'submitButton'", TextView.class);
    target.cancelButton = Utils.findOptionalViewAsType(source, R.id.answer_cancel_button, "field 'cancelButton'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerFragment target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the destroyed view hierarchy is not held by the fragment.
    target.answerTextInput = null;
    target.submitButton = null;
    target.cancelButton = null;
  }
}
