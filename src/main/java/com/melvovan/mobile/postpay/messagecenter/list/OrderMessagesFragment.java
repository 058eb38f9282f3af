/*
 * Message list tab built wholly on BaseMessagesFragment; only initPresenter differs, creating a
 * MessagesPresenter with this fragment's context and API manager.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

public class OrderMessagesFragment extends BaseMessagesFragment {

    public static OrderMessagesFragment newInstance() {
        return new OrderMessagesFragment();
    }

    @Override
    public void initPresenter() {
        // Order messages are message type 2.
        mMessagesPresenter = new MessagesPresenter(getContext(), this, getApiManager(), 2);
    }
}
