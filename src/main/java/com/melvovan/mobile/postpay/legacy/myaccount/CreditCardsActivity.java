/*
 * Screen listing the account's saved credit cards and handling edits to them. Each onResume
 * fetches the list, and showCreditCards inflates one row per card, storing the card ID, billing
 * address ID and nickname in button tags. The click handlers read those tags into the shared
 * m_sCCIDSelected and mCardNickname fields and confirm through dialogs. They then send the delete
 * or nickname request, which reloads the list on success. Editing a billing address asks the
 * injected view model for it, and the observer set up in onCreate opens the address form.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melvovan.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.base.legacy.tasks.ImageLoader;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.core.models.legacy.PaymMethod;
import com.melvovan.mobile.core.models.legacy.PaymMethodList;
import com.melvovan.mobile.prepay.shipping.shippingaddress.base.BaseObserver;
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address;
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity;
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ShippingAddressViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Response;

public class CreditCardsActivity extends BaseActivity {
    /**
     * ID of the card whose button was tapped last, set by modNickname_OnClick and delete_OnClick
     * and read by both requests; a tap on a button without a tag keeps the previous value.
     */
    public String m_sCCIDSelected = null;
    /**
     * Used two ways: showCreditCards overwrites it with each nickname it renders, and
     * modNickname_OnClick resets it from the tapped button before the update request reads it.
     */
    public String mCardNickname;
    /**
     * Koin resolves the view model on the first getValue call, which happens in initObservers.
     */
    private Lazy<ShippingAddressViewModel> addressFormViewModel = KoinJavaComponent.inject(ShippingAddressViewModel.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_cards);
        initObservers();
    }

    private void initObservers() {
        // Registered once, in onCreate, with this activity as owner; results of the getAddressById
        // call made in edit_OnClick come back here.
        addressFormViewModel.getValue().getGetSingleAddressResult().observe(this, new BaseObserver<Address, String>(this, false) {
            @Override
            public void onSuccess(Address address) {
                // The fetched address goes into the bundle as a Parcelable, together with two
                // boolean extras set to true.
                Intent intent = new Intent(CreditCardsActivity.this, AddressFormActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ADDRESS_ID", address);
                bundle.putBoolean("IS_BILLING_ADDRESS_PAGE", true);
                bundle.putBoolean("IS_FROM_ME_PAGE", true);
                intent.putExtras(bundle);
                LoginUtil.launchSecureActivity(CreditCardsActivity.this, intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list each time the screen comes back
        // to the foreground, for example after the address form closes.
        getCreditCardList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed, so closing uses the same animation as
        // continue_OnClick.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    private void showCreditCards(List<PaymMethod> creditCardList) {
        // A null list returns before the container is cleared, so rows already shown stay on
        // screen.
        if (creditCardList == null) {
            return;
        }
        LinearLayout creditCardListContainer = findViewById(R.id.creditcard_list_container);
        creditCardListContainer.removeAllViews();

        final int size = creditCardList.size();
        for (int index = 0; index < size; index++) {
            // Each row is built inside its own try, so an exception on one card is logged and the
            // loop moves on to the next.
            try {
                PaymMethod creditCardModel = creditCardList.get(index);
                // A null entry ends the whole method, so cards after it get no row.
                if (creditCardModel == null) {
                    return;
                }

                LayoutInflater lif = LayoutInflater.from(getBaseContext());
                View creditCardView = lif.inflate(R.layout.credit_card_item_layout, creditCardListContainer, false);

                //Image loading
                CustomImageViewWithProgressBar imgView = creditCardView.findViewById(R.id.credit_card_img);
                String sImgUrl = creditCardModel.getImgUrl();
                // The card's image path is appended to the secure account API domain to form the
                // download URL, and the loader is given a name derived from that path by
                // Utils.extractFileNameFromUrl.
                ImageLoader imgLoader = new ImageLoader(this, imgView, 0, Utils.extractFileNameFromUrl(sImgUrl));
                imgLoader.execute(Paths.getDomainSecureMyAccountApiUrl() + sImgUrl);

                TextView nickname = creditCardView.findViewById(R.id.nickname); // nickname
                TextView name = creditCardView.findViewById(R.id.name);         // cardholder name
                TextView desc = creditCardView.findViewById(R.id.desc);         // card number and expiry

                // Assigns mCardNickname as a side effect. With no nickname, the row shows the card
                // type and modify_btn1 gets no nickname tag, so modNickname_OnClick opens the
                // dialog with an empty string.
                if (!StringUtil.isNullOrEmpty(mCardNickname = creditCardModel.getNickname())) {
                    // nickname
                    nickname.setText(mCardNickname);
                    ((TextView) creditCardView.findViewById(R.id.modify_btn1)).setText(R.string.edit_card_nickname);
                    creditCardView.findViewById(R.id.modify_btn1).setTag(R.id.ccNicknameTag, mCardNickname);    //Stored in the button's tag for editing
                } else {
                    nickname.setText(creditCardModel.getCardType());
                    ((TextView) creditCardView.findViewById(R.id.modify_btn1)).setText(R.string.add_card_nickname);
                }

                // card name
                name.setText(creditCardModel.getCardHolderName());

                // desc
                String sLast4 = creditCardModel.getCardNb();
                String sExp_month = creditCardModel.getExpMonth();
                String sExp_year = creditCardModel.getExpYear();

                desc.setText(sLast4 + " - " + getString(R.string.expires) + " " + sExp_month + "/" + sExp_year);
                // The billing address ID may be absent. A null or empty value hides the edit
                // button, so edit_OnClick is only reached from buttons whose tag is set.
                String sAddrId = null;
                if (creditCardModel.getBillAddrID() != null) {
                    sAddrId = creditCardModel.getBillAddrID().toString();
                }
                if (StringUtil.isNullOrEmpty(sAddrId)) {
                    creditCardView.findViewById(R.id.modify_btn).setVisibility(View.GONE);
                } else {
                    creditCardView.findViewById(R.id.modify_btn).setTag(sAddrId);
                }

                // A null card ID throws here, and the catch below drops the row. The same ID goes
                // on three buttons. modify_btn1 also keeps the nickname under its own key, which
                // setTag(Object) does not overwrite.
                String sCCID = creditCardModel.getCcID().toString();
                creditCardView.findViewById(R.id.action_btn).setTag(sCCID);
                creditCardView.findViewById(R.id.modify_btn1).setTag(sCCID);
                creditCardView.findViewById(R.id.delete_btn).setTag(sCCID);

                creditCardListContainer.addView(creditCardView);
            } catch (Exception e) {
                Utils.setLog("CreditCardsActivity", "ShowCreditCards", e.getMessage());
            }
        }
    }


    /**
     * Views without a parent are ignored. The dialog is prefilled with the tagged nickname. On its
     * second button the text is trimmed and checked: a valid nickname is stored on the tapped view
     * and sent, and an invalid one leaves the dialog open with an error.
     */
    public void modNickname_OnClick(final View v) {
        if (v == null || v.getParent() == null) {
            return;
        }

        if (v.getTag() != null) {
            m_sCCIDSelected = v.getTag().toString();
        }
        if (v.getTag(R.id.ccNicknameTag) != null) {
            mCardNickname = v.getTag(R.id.ccNicknameTag).toString();
        }
        else{
            mCardNickname = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("nickname", mCardNickname);

        DialogFactory.getDialogWithBundle(51, bundle, new OnDialogAction() {
            @Override
            public void onButton1(DialogFragment fragment) {
                fragment.dismiss();
            }

            @Override
            public void onButton2(DialogFragment fragment) {
                if(fragment instanceof CustomDialogFragment2){
                    // Trimming first means "  Work  " is both checked and saved as "Work".
                    String nickname = ((CustomDialogFragment2)fragment).getEditTextString().trim();
                    if(isNicknameValid(nickname)){
                    mCardNickname = nickname;
                    // Updating the tag means that reopening this dialog before the list reloads
                    // shows the new nickname.
                    v.setTag(R.id.ccNicknameTag, mCardNickname);
                    fragment.dismiss();
                    callUpdateCreditCardNicknameRequest();
                    }else{
                        ((CustomDialogFragment2)fragment).setErrorMessage(getString(R.string.fifty_character_max));
                    }
                }
            }

            @Override
            public void onButton3(DialogFragment fragment) {

            }
        }).show(getSupportFragmentManager(), null);
    }


    /**
     * Nothing happens when neither the tag nor an earlier selection supplies an ID; the delete
     * request is sent only from the confirmation dialog's second button.
     */
    public void delete_OnClick(View v) {
        if (v == null || v.getParent() == null) {
            return;
        }

        if (v.getTag() != null) {
            m_sCCIDSelected = v.getTag().toString();
        }
        if (m_sCCIDSelected == null) {
            return;
        }

        DialogFactory.getDialog(28, new OnDialogAction() {
            @Override
            public void onButton1(DialogFragment fragment) {
                fragment.dismiss();
            }

            @Override
            public void onButton2(DialogFragment fragment) {
                fragment.dismiss();
                callDeleteCreditCardRequest();
            }

            @Override
            public void onButton3(DialogFragment fragment) {

            }
        }).show(getSupportFragmentManager(), null);
    }

    /**
     * The tag is the billing address ID set in showCreditCards. The lookup result arrives
     * asynchronously through the observer from initObservers, which opens the address form.
     */
    public void edit_OnClick(View view) {
        if(view == null){
            return;
        }
        String billAddressId = view.getTag().toString();
        if (!StringUtil.isNullOrEmpty(billAddressId)){
            addressFormViewModel.getValue().getAddressById(billAddressId);
        }
    }

    public void continue_OnClick(View v) {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }


    private void getCreditCardList() {
        Call<PaymMethodList> call = getApiManager().getSecureMyAccountApi().getCreditCards(MelvoVanAccountManager.getAuthorizationHeader());
        showGrayOverlayDialog();
        call.enqueue(new BaseCallback<PaymMethodList>(this) {
            @Override
            public void onResponse(Call<PaymMethodList> call, Response<PaymMethodList> response) {
                // super.onResponse runs first for every response, including unsuccessful ones,
                // before the body is inspected.
                super.onResponse(call, response);
                if (response == null) {
                    return;
                }
                // An unsuccessful response or a null body leaves the screen as it was.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // parse api response
                        List<PaymMethod> creditCards = response.body().getCcList();
                        // Exactly zero cards clears the old rows and shows the empty-state
                        // message; any other count hides the message and renders the cards.
                        if (creditCards.size() > 0) {
                            findViewById(R.id.no_credit_cards_msg).setVisibility(View.GONE);
                            showCreditCards(creditCards);
                        } else {
                            // no credit card: show the "no credit cards" message
                            LinearLayout creditCardListContainer = findViewById(R.id.creditcard_list_container);
                            creditCardListContainer.removeAllViews();
                            findViewById(R.id.no_credit_cards_msg).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Utils.handleException(e);
                        Utils.setLog("CreditCardsActivity", "apiResponse", e.getMessage());
                    }
                }
            }
        });
    }


    public void callDeleteCreditCardRequest() {
        // parseInt throws NumberFormatException if the stored ID is not numeric. The error
        // consumer logs a failed request and shows its message to the user.
        getApiManager().getCheckoutapiInterface().deleteCreditCard(MelvoVanAccountManager.getAuthorizationHeader(), Integer.parseInt(m_sCCIDSelected))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The request runs on the IO scheduler and this consumer on the main
                            // thread, so the toast and the reload run on the UI thread. A response
                            // that is not successful produces no message.
                            if (response.isSuccessful()) {
                                showToastMessage(getString(R.string.credit_card_deleted));
                                getCreditCardList();
                            }
                        },
                        throwable -> {
                            Utils.setLog("CreditCardsActivity", "callDeleteCreditCardRequest", throwable.getMessage());
                            if (throwable.getLocalizedMessage() != null) {
                                showToastMessage(throwable.getLocalizedMessage());
                            }
                        });
    }

    /**
     * Call to add or update credit card nickname
     */
    public void callUpdateCreditCardNicknameRequest(){
        // Each field is added only when non-null, so a missing card ID sends just the nickname,
        // and an empty nickname is sent as an empty string.
        SecureMyAccountApiInterface api = getApiManager().getSecureMyAccountApi();
        Map<String, String> params = new HashMap<>();
        if (m_sCCIDSelected != null) {
            params.put("ccid", m_sCCIDSelected);
        }
        if(mCardNickname != null){
            params.put("nickName", mCardNickname);
        }

        Call<ResponseBody> call = api.postUpdateCreditCardNickname(MelvoVanAccountManager.getAuthorizationHeader(), params);
        showGrayOverlayDialog();
        call.enqueue(new BaseCallback<ResponseBody>(this) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                // A null body returns before the success check, so no toast or reload happens in
                // that case.
                if (response.body() == null) {
                    return;
                }

                if( response.isSuccessful() ){
                    showToastMessage(getString(R.string.saved_successively));
                    getCreditCardList();
                }
            }
        });

    }

    /**
     * Only length is checked, so an empty string passes and is sent as the nickname. Fifty
     * characters passes and fifty-one fails; the caller trims before calling.
     */
    public boolean isNicknameValid(String nickname) {
        return nickname.length()<=50;
    }
}
