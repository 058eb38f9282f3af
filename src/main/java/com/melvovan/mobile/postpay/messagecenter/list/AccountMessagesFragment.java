/*
 * Message list fragment that builds its MessagesPresenter with type code 3 and otherwise keeps
 * BaseMessagesFragment's behaviour.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import com.newrelic.agent.android.instrumentation.Trace;

public class AccountMessagesFragment extends BaseMessagesFragment {

    @Trace
    public static AccountMessagesFragment newInstance() {
        return new AccountMessagesFragment();
    }

    @Override
    public void initPresenter() {
        mMessagesPresenter = new MessagesPresenter(getContext(), this, getApiManager(), 3);
    }
}
