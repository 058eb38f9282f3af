/*
 * Message list fragment that builds its MessagesPresenter with type code 1 and otherwise keeps
 * BaseMessagesFragment's behaviour unchanged.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import com.newrelic.agent.android.instrumentation.Trace;

public class ImportantMessagesFragment extends BaseMessagesFragment {

    @Trace
    public static ImportantMessagesFragment newInstance() {
        return new ImportantMessagesFragment();
    }

    @Override
    public void initPresenter() {
        mMessagesPresenter = new MessagesPresenter(getContext(), this, getApiManager(), 1);
    }
}
