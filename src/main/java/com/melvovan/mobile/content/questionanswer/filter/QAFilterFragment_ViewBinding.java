package com.melvovan.mobile.content.questionanswer.filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

/**
 * Binds the filter screen's list and buttons into a QAFilterFragment.
 */
public final class QAFilterFragment_ViewBinding implements Unbinder {
  private QAFilterFragment target;

  public QAFilterFragment_ViewBinding(QAFilterFragment target, View source) {
    this.target = target;

    // The category list reuses the qa_recyclerview id; lookups are optional and may leave fields
    // null.
    target.categoryList = Utils.findOptionalViewAsType(source, R.id.qa_recyclerview, "field 'categoryList'", RecyclerView.class);
    target.filterReset = Utils.findOptionalViewAsType(source, R.id.filter_reset, "field 'filterReset'", TextView.class);
    target.applyChanges = Utils.findOptionalViewAsType(source, R.id.filter_submit, "field 'applyChanges'", TextView.class);
  }

  @Override
  public void unbind() {
    QAFilterFragment target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views after the fragment's view is destroyed.
    target.categoryList = null;
    target.filterReset = null;
    target.applyChanges = null;
  }
}
