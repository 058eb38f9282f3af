/*
 * Shows one message-center message: its subject as a title, its creation date re-rendered from a
 * UTC format into a local format, and its HTML body in a WebView whose link taps either open an
 * order-detail screen or show a leave-app dialog. Callers create it with newInstance, which stores
 * the message through setMessage; onCreateView then inflates the layout, binds the three views and
 * calls populateMessage, so the message must be set before the view is created. Each public method
 * builds a JoinPoint and hands a closure to CrashHandleAspect.interceptTryAndCatch, and the
 * closure calls back into the matching static aroundBody method that holds the real logic.
 * Throwables escaping the aspect are rethrown unchecked through sneakyThrow.
 */
package com.melvovan.mobile.postpay.messagecenter.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient;
import com.melvovan.mobile.commons.utils.CommonUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.postpay.messagecenter.models.message.Message;
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MessageDetailFragment extends BaseFragment {

    private static final String TAG = "MessageDetailFrag";

    // AspectJ
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    /**
     * Assigned only through setMessage; when it is null, populateMessage logs and leaves every
     * view untouched.
     */
    private Message mMessage;
    /**
     * These three views are bound in onCreateView_aroundBody4, and populateMessage writes into
     * them, so a non-null message populated before view creation would reach null views.
     */
    TextView mTitleTextView;
    TextView mTimeTextView;
    WebView webView;

    static {
        // Must run before any intercepted method, because each public method reads one of the
        // static join-point parts filled here.
        ajc$preClinit();
    }

    /**
     * A fragment recreated through this constructor has no message until setMessage is called, and
     * populateMessage then only logs.
     */
    public MessageDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Builds one static join-point part per intercepted method, recording its modifiers, declaring
     * type, parameter types and names, and return type; parts 0 to 3 belong to newInstance,
     * setMessage, onCreateView and populateMessage.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageDetailFragment.java", MessageDetailFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.postpay.messagecenter.detail.MessageDetailFragment", "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "message", "", "androidx.fragment.app.Fragment"), 46);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMessage", "com.melvovan.mobile.postpay.messagecenter.detail.MessageDetailFragment", "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "message", "", "void"), 53);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.postpay.messagecenter.detail.MessageDetailFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 61);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateMessage", "com.melvovan.mobile.postpay.messagecenter.detail.MessageDetailFragment", "com.melvovan.mobile.postpay.messagecenter.models.message.Message", "message", "", "void"), 78);
    }

    /**
     * The result is whatever interceptTryAndCatch returns, cast to Fragment, so the aspect decides
     * what a caller receives if creation fails.
     */
    public static Fragment newInstance(Message message) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, message);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Order matters: NewInstanceClosure reads the message at index 0 and the join point at
            // index 1.
            Object[] args = {message, point};
            return (Fragment) aspect.interceptTryAndCatch(new NewInstanceClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the fragment and stores the message before returning it, so onCreateView finds the
     * message already set.
     */
    static final Fragment newInstance_aroundBody0(Message message, JoinPoint point) {
        MessageDetailFragment fragment = new MessageDetailFragment();
        fragment.setMessage(message);
        return fragment;

    }

    public void setMessage(Message message) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, message);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Packed as fragment, message, join point, matching the indexes SetMessageClosure
            // unpacks.
            Object[] args = {this, message, point};
            aspect.interceptTryAndCatch(new SetMessageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void setMessage_aroundBody2(MessageDetailFragment fragment, Message message, JoinPoint point) {
        // Stores the reference as given, so later changes to the same Message object show up the
        // next time populateMessage runs.
        fragment.mMessage = message;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{inflater, container, savedInstanceState});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Order must match OnCreateViewClosure: fragment, inflater, container, saved state,
            // join point.
            Object[] args = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.interceptTryAndCatch(new OnCreateViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final View onCreateView_aroundBody4(MessageDetailFragment fragment, LayoutInflater inflater,
                                               ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        try {
            // Inflates without attaching to the container, since the fragment manager adds the
            // returned view itself.
            View root = inflater.inflate(R.layout.fragment_message_detail, container, false);

            fragment.mTitleTextView = (TextView) root.findViewById(R.id.message_title_textview);
            fragment.mTimeTextView = (TextView) root.findViewById(R.id.message_date_textview);
            fragment.webView = (WebView) root.findViewById(R.id.webview);

            // Runs only after all three views are bound, because populateMessage writes into them.
            fragment.populateMessage(fragment.mMessage);

            return root;

        } catch (Exception e) {
            // Any exception from inflation, view lookup or population is printed, reported, and
            // turned into a null view, so the fragment shows nothing instead of crashing.
            e.printStackTrace();
            CommonUtils.reportWebViewException(e);
            return null;
        }

    }

    public void populateMessage(Message message) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, message);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Packed as fragment, message, join point, matching PopulateMessageClosure.
            Object[] args = {this, message, point};
            aspect.interceptTryAndCatch(new PopulateMessageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void populateMessage_aroundBody6(MessageDetailFragment fragment, Message message, JoinPoint point) {
        // The null check reads the stored message while the fields below are read from the
        // argument; onCreateView passes the stored message, so there both are the same object.
        if (fragment.mMessage == null) {
            InstrumentInjector.log_d(TAG, "message is null");
            return;
        }

        InstrumentInjector.log_d(TAG, "Populating message ");

        // A null or empty subject leaves the title view with whatever text the layout gives it.
        if (!StringUtil.isNullOrEmpty(message.getSubject())) {
            fragment.mTitleTextView.setText(message.getSubject());
        }

        if (!StringUtil.isNullOrEmpty(message.getDateCreated())) {

            // The stored date is parsed with the UTC format and written back with the local
            // format, so the same instant is shown in the device's time zone.
            DateFormat dateFormat = NonBusinessUtils.getMonthDayYearAndTimeFormatUTC();


            try {
                Date date = dateFormat.parse(message.getDateCreated());

                DateFormat outLocalFormat = NonBusinessUtils.getMonthDayYearAndTimeFormat();
                String localDate = outLocalFormat.format(date);

                fragment.mTimeTextView.setText(localDate);

            } catch (ParseException e) {
                // An unparseable date only prints the trace, leaving the time view unchanged.
                e.printStackTrace();
            }

        }

        if (!StringUtil.isNullOrEmpty(message.getBody())) {
            // The base URL makes relative references in the HTML resolve against the app's asset
            // folder; with a null or empty body the WebView gets no content and no custom client.
            fragment.webView.getSettings().setJavaScriptEnabled(true);
            InstrumentInjector.trackWebView(fragment.webView);
            fragment.webView.loadDataWithBaseURL("file:///android_asset/", message.getBody(), "text/html", "utf-8", null);
            // Installs the client that routes every link tap in the body through
            // MessageWebViewClient.
            InstrumentInjector.setWebViewClient(fragment.webView, new MessageWebViewClient(fragment));
        }
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked throwables pass without a
        // throws clause; the erased cast rethrows the original object, and the declared return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Handles link taps in the message body, holding the fragment to check that it is attached and
     * to start screens from it.
     */
    static class MessageWebViewClient extends WebViewWithTrackingClient {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        final MessageDetailFragment fragment;

        static {
            ajc$preClinit();
        }

        MessageWebViewClient(MessageDetailFragment fragment) {
            this.fragment = fragment;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MessageDetailFragment.java", MessageWebViewClient.class);
            // Sets up the single join-point part used by shouldOverrideUrlLoading.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldOverrideUrlLoading", "com.melvovan.mobile.postpay.messagecenter.detail.MessageDetailFragment$1", "android.webkit.WebView:java.lang.String", "view:url", "", "boolean"), 110);
        }

        /**
         * The aspect returns an Object, which Conversions.booleanValue unboxes back to the boolean
         * the WebView expects.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view, url);
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                // Packed as client, view, URL, join point, matching
                // ShouldOverrideUrlLoadingClosure.
                Object[] args = {this, view, url, point};
                return Conversions.booleanValue(aspect.interceptTryAndCatch(new ShouldOverrideUrlLoadingClosure(args).linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Returns true on every path, so the WebView itself does not load the tapped URL in place.
         */
        static final boolean shouldOverrideUrlLoading_aroundBody0(MessageWebViewClient client, WebView view, String url, JoinPoint point) {
            MessageDetailFragment fragment = client.fragment;
            if (!fragment.isAdded()) {
                // Ignore navigation once the fragment is no longer attached
                return true;
            }

            // A null URL or an opaque one (a scheme followed by no slash) is ignored silently.
            if (url != null) {
                Uri uri = Uri.parse(url);
                if (uri.isHierarchical()) {
                    // For a hierarchical URL with the query "on=123", the order-detail screen
                    // opens with orderNumber "123"; without an "on" parameter the leave-app dialog
                    // is shown for the whole URL.
                    String orderNumber = uri.getQueryParameter("on");
                    if (orderNumber == null) {
                        fragment.getBaseActivity().showCustomNavigateOutOfAppDialog(url);
                    } else {
                        // The "FROM_MESSAGE" tag passed to the intent factory marks the message
                        // screen as the source.
                        Intent intent = OrderDetailActivityKT.Companion.newIntent(fragment.getContext(), "FROM_MESSAGE");
                        intent.putExtra("orderNumber", orderNumber);
                        fragment.startActivity(intent);
                    }
                }
            }
            return true;
        }
    }
}
