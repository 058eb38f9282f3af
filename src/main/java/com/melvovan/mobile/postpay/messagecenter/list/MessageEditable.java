/*
 * Single method contract that hands a message and a boolean flag to an edit handler.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface;

public interface MessageEditable {

    public void addToEdit(MessageInterface message, boolean forSelect);
}
