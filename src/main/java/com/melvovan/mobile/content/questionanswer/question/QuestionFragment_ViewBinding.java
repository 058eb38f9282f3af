package com.melvovan.mobile.content.questionanswer.question;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

/**
 * Binds the ask-question form into a QuestionFragment.
 */
public final class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // The dropdown must be a Spinner and the input an EditText; a missing id leaves null.
    target.categoryTypeSpinner = Utils.findOptionalViewAsType(source, R.id.question_type_dropdown, "field 'categoryTypeSpinner'", Spinner.class);
    target.questionTextInput = Utils.findOptionalViewAsType(source, R.id.question_text_input, "field 'questionTextInput'", EditText.class);
    target.submitButton = Utils.findOptionalViewAsType(source, R.id.question_submit_button, "field 'submitButton'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // Repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view so the fragment keeps no reference to a destroyed layout.
    target.categoryTypeSpinner = null;
    target.questionTextInput = null;
    target.submitButton = null;
  }
}
