/*
 * Finds the message list and its empty-state text view in the inflated layout and stores them in
 * the fragment's fields, and unbind later sets both fields back to null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class BaseMessagesFragment_ViewBinding implements Unbinder {
  private BaseMessagesFragment target;

  public BaseMessagesFragment_ViewBinding(BaseMessagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the requested
    // type, and the error message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.messageList, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.empty_textview, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseMessagesFragment target = this.target;
    // A second unbind call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTextView = null;
  }
}
