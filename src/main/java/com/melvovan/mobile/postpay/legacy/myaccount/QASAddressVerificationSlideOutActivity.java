/*
 * Shows a list of suggested addresses, parsed from a JSON array, and the address the user entered,
 * parsed from a JSON object, each as a card with a radio button. onCreate reads both strings from
 * intent extras into fields and builds the two lists. Tapping a card records its JSON and shows
 * the continue button, which returns that choice with toSubmit true; the modify button returns its
 * own card's JSON with toSubmit false. Each public method packs its arguments into a closure and
 * hands it to CrashHandleAspect, and the real logic lives in the static aroundBody methods.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.models.AddressModel;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONObject;

public class QASAddressVerificationSlideOutActivity extends BaseActivity
{
    /**
     * Join point descriptions, one per wrapped method, filled once by ajc$preClinit from the
     * static initializer so they exist before any wrapper passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;

    /**
     * JSON strings shared across methods: the suggested array and the entered object come from
     * intent extras in onCreate. The selected string is set by addrItem_OnClick and read by
     * continue_OnClick, and it stays null until a card is tapped.
     */
    private String m_sSuggestedAddrJson;
    private String m_sEnteredAddrJson;
    private String m_sSelectedAddressJson;

    static
    {
        ajc$preClinit();
    }

    // join point descriptions used by the crash handling aspect
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("QASAddressVerificationSlideOutActivity.java",
                QASAddressVerificationSlideOutActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.melvovan.mobile.postpay.legacy.myaccount.QASAddressVerificationSlideOutActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 32);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initSuggestedAddressesList",
                "com.melvovan.mobile.postpay.legacy.myaccount.QASAddressVerificationSlideOutActivity", "", "", "", "void"),
                54);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initEnteredAddress",
                "com.melvovan.mobile.postpay.legacy.myaccount.QASAddressVerificationSlideOutActivity", "", "", "", "void"),
                82);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createAddressItem",
                "com.melvovan.mobile.postpay.legacy.myaccount.QASAddressVerificationSlideOutActivity",
                "org.json.JSONObject:android.view.ViewGroup", "addressJson:root", "", "android.view.View"), 107);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addrItem_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.QASAddressVerificationSlideOutActivity", "android.view.View",
                "v", "", "void"), 129);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "edit_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.QASAddressVerificationSlideOutActivity", "android.view.View",
                "v", "", "void"), 155);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "continue_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.QASAddressVerificationSlideOutActivity", "android.view.View",
                "v", "", "void"), 165);
    }

    /**
     * Body of onCreate, reached through OnCreateClosure. super$onCreate runs before
     * setContentView, and setContentView runs before any findViewById, because the views looked up
     * here come from that layout.
     */
    static final void onCreate_aroundBody0(QASAddressVerificationSlideOutActivity activity, Bundle savedInstanceState, JoinPoint point)
    {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_qas_address_verification_slideout);

        TextView tvSubtitle = (TextView) activity.findViewById(R.id.qas_subtitle);
        tvSubtitle.setText(activity.getResources().getString(R.string.attention) + " " + activity.getResources().getString(R.string.qas_suggested_address_msg));

        // save the passed values
        Bundle extras = activity.getIntent().getExtras();
        // With no extras at all the screen closes at once. If extras exist but a key is missing,
        // that field stays null and the matching init method builds nothing.
        if (extras != null)
        {
            // Both fields must be set before the init calls below, which read the fields rather
            // than taking parameters. The calls go through the public wrappers, so each one also
            // passes through the aspect.
            activity.m_sSuggestedAddrJson = extras.getString("suggAddrList");
            activity.m_sEnteredAddrJson = extras.getString("enteredAddr");

            // build up the suggested list
            activity.initSuggestedAddressesList();

            activity.initEnteredAddress();
        }
        else
        {
            // quit
            activity.finish();
        }
    }

    /**
     * Builds the join point for this call and packs activity, bundle and join point in the order
     * OnCreateClosure.run unpacks them. The linked closure then goes to
     * CrashHandleAspect.interceptTryAndCatch, which decides how the body runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            aspect.interceptTryAndCatch(new QASAddressVerificationSlideOutActivity$OnCreateClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared$)
        {
            // Anything thrown out of the aspect, checked or not, is rethrown unchanged through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of initSuggestedAddressesList. A null or empty string skips the work entirely.
     * Otherwise each array element becomes one card in array order, so an array of 3 objects gives
     * 3 cards.
     */
    static final void initSuggestedAddressesList_aroundBody2(QASAddressVerificationSlideOutActivity activity, JoinPoint point)
    {
        if (activity.m_sSuggestedAddrJson != null && !activity.m_sSuggestedAddrJson.isEmpty())
        {
            try
            {
                JSONArray suggAddrsArr = new JSONArray(activity.m_sSuggestedAddrJson);

                LinearLayout parent = (LinearLayout) activity.findViewById(R.id.suggested_addresses_list);
                // Clearing first keeps repeated calls from adding duplicate cards.
                parent.removeAllViews();

                for (int i = 0; i < suggAddrsArr.length(); ++i)
                {
                    parent.addView(activity.createAddressItem(suggAddrsArr.getJSONObject(i), parent));
                }
            }
            catch (Exception e)
            {
                // A parse error or a non-object element stops the loop, and any cards added before
                // the failure stay. The error is reported and logged, not rethrown.
                NonBusinessUtils.handleException(e);
                Utils.setLog("SuggestedAddressesSlideOutActivity", "initSuggestedAddressesList", e.getMessage());
            }
        }
    }

    /**
     * Wrapper with no arguments: the state holds only the activity and the join point, matching
     * InitSuggestedAddressesListClosure.run.
     */
    public void initSuggestedAddressesList()
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new QASAddressVerificationSlideOutActivity$InitSuggestedAddressesListClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of initEnteredAddress: the same pattern as the suggested list, but with one JSON object
     * and one card in the entered_address container. Parsing happens before the container is
     * cleared, so malformed JSON leaves any existing card in place.
     */
    static final void initEnteredAddress_aroundBody4(QASAddressVerificationSlideOutActivity activity, JoinPoint point)
    {
        if (activity.m_sEnteredAddrJson != null && !activity.m_sEnteredAddrJson.isEmpty())
        {
            try
            {
                JSONObject enteredAddrObj = new JSONObject(activity.m_sEnteredAddrJson);

                LinearLayout parent = (LinearLayout) activity.findViewById(R.id.entered_address);
                parent.removeAllViews();

                parent.addView(activity.createAddressItem(enteredAddrObj, parent));
            }
            catch (Exception e)
            {
                NonBusinessUtils.handleException(e);
                Utils.setLog("SuggestedAddressesSlideOutActivity", "initEnteredAddress", e.getMessage());
            }
        }
    }

    public void initEnteredAddress()
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new QASAddressVerificationSlideOutActivity$InitEnteredAddressClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The aspect's result is cast to View, so the card or null returned through the closure's run
     * reaches callers.
     */
    public View createAddressItem(JSONObject addressJson, ViewGroup root)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, addressJson, root);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, addressJson, root, point};
            return (View) aspect.interceptTryAndCatch(new QASAddressVerificationSlideOutActivity$CreateAddressItemClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds one address card. A null JSON object or a null root returns null before any
     * inflation.
     */
    static final View createAddressItem_aroundBody6(QASAddressVerificationSlideOutActivity activity, JSONObject addressJson, ViewGroup root, JoinPoint point)
    {
        if (addressJson == null || root == null)
            return null;

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with attachToRoot false uses root only for layout parameters. The caller adds
        // the card itself, as both init methods do with addView.
        View cardView = inflater.inflate(R.layout.addr_item_layout, root, false);

        AddressModel addrModel = new AddressModel(addressJson);
        // The return value of populateViewItem replaces cardView, so the lookups below run on
        // whatever view it gives back.
        cardView = addrModel.populateViewItem(cardView);

        View radioBtn = cardView.findViewById(R.id.addr_radio);
        // Every card made here shows its radio button and hides delete, so each card in either
        // list has an addr_radio, which addrItem_OnClick casts and clears.
        radioBtn.setVisibility(View.VISIBLE);

        cardView.findViewById(R.id.addr_delete_btn).setVisibility(View.GONE);

        // addressJson is non-null past the check above, so the instanceof test holds and
        // JSONObjectInstrumentation.toString is the branch taken.
        String sJson = addressJson instanceof JSONObject ? JSONObjectInstrumentation.toString(addressJson) : addressJson.toString();
        // The same JSON string goes on the card, which addrItem_OnClick reads, and on its modify
        // button, which edit_OnClick reads, so either click yields the full address JSON.
        cardView.setTag(sJson);
        cardView.findViewById(R.id.addr_modify_btn).setTag(sJson);

        return cardView;
    }

    public void addrItem_OnClick(View v)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.interceptTryAndCatch(new QASAddressVerificationSlideOutActivity$AddrItemOnClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of addrItem_OnClick: unchecks every radio in both containers, then checks the one
     * inside v, so only one card is selected across the two lists. With 2 suggested cards and 1
     * entered card, 3 radios are cleared and 1 is set. A null v returns before anything changes.
     */
    static final void addrItem_OnClick_aroundBody8(QASAddressVerificationSlideOutActivity activity, View v, JoinPoint point)
    {
        if (v == null)
            return;

        LinearLayout parent = (LinearLayout) activity.findViewById(R.id.suggested_addresses_list);
        for (int i = 0; i < parent.getChildCount(); ++i)
        {
            // Each child must hold an addr_radio that is a RadioButton, which holds for cards
            // built by createAddressItem.
            RadioButton radioBtn = (RadioButton) parent.getChildAt(i).findViewById(R.id.addr_radio);
            radioBtn.setChecked(false);
        }
        parent = (LinearLayout) activity.findViewById(R.id.entered_address);
        for (int i = 0; i < parent.getChildCount(); ++i)
        {
            RadioButton radioBtn = (RadioButton) parent.getChildAt(i).findViewById(R.id.addr_radio);
            radioBtn.setChecked(false);
        }

        RadioButton radioBtn = (RadioButton) v.findViewById(R.id.addr_radio);
        radioBtn.setChecked(true);
        // v must be a card that carries the JSON tag. Tapping another card later overwrites this
        // selection.
        activity.m_sSelectedAddressJson = v.getTag().toString();

        // show the continue button
        View continueBtn = activity.findViewById(R.id.continue_btn);
        // Continue is made visible here only after the selected field has been set.
        continueBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Body of edit_OnClick: finishes with RESULT_OK and returns v's tag as selectedAddr with
     * toSubmit false, so the caller can tell an edit request from a confirmed choice. v is
     * expected to be a modify button, whose tag createAddressItem set.
     */
    static final void edit_OnClick_aroundBody10(QASAddressVerificationSlideOutActivity activity, View v, JoinPoint point)
    {
        Intent returnIntent = new Intent();
        activity.setResult(RESULT_OK, returnIntent);
        returnIntent.putExtra("selectedAddr", v.getTag().toString());
        returnIntent.putExtra("toSubmit", false);

        activity.finish();
        // The transition override follows finish so that the slide animations apply to this
        // screen's exit.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void edit_OnClick(View v)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.interceptTryAndCatch(new QASAddressVerificationSlideOutActivity$EditOnClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of continue_OnClick: returns the same result shape as edit, but carries the stored
     * selection and toSubmit true. v is not used.
     */
    static final void continue_OnClick_aroundBody12(QASAddressVerificationSlideOutActivity activity, View v, JoinPoint point)
    {
        Intent returnIntent = new Intent();
        activity.setResult(RESULT_OK, returnIntent);
        returnIntent.putExtra("selectedAddr", activity.m_sSelectedAddressJson);
        returnIntent.putExtra("toSubmit", true);

        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void continue_OnClick(View v)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.interceptTryAndCatch(new QASAddressVerificationSlideOutActivity$ContinueOnClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets any
        // Throwable escape as-is. The method never returns, and its return type lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Lets the static body call the superclass onCreate on the activity, which a static method
     * cannot do with super.
     */
    private void super$onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
