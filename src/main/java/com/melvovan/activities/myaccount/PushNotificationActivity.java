/*
 * Lets the user choose which push notifications this device receives, mirroring the server's
 * settings into a set of switches and a rewards-frequency radio group. onCreate wires the views
 * and, when a registration ID exists, fetches the current settings for it. apiResponse applies
 * those settings with the listeners detached, so setting the switches sends nothing. After that,
 * any switch or radio change calls setNotification, which copies every control's state into the
 * PushNotificationsModel instance and passes the full set to startNotificationService.
 */
package com.melvovan.activities.myaccount;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.models.PushNotificationsModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONObject;

public class PushNotificationActivity extends BaseSideMenuActivity implements IAPITaskListener {
	private static final String TAG = "PushNotifActivity";
	/**
	 * Request code for the settings fetch, matched in apiResponse.
	 */
	public final int GET_REQUEST = 1;
	public final int POST_REQUEST = 2;

	/**
	 * Public handles to the controls, assigned in initViews and read by apiResponse and
	 * setNotification; they are null until initViews runs.
	 */
	public Switch m_svOrderConfirmChk;
	public Switch m_svOrderShipChk;
	public Switch m_svOrderCancelChk;
	public Switch m_svOrderModifChk;
	public Switch m_svInStockChk;
	public Switch m_svPassResetChk;
	public Switch m_svEmailModifChk;
	public Switch m_svRewardsCreditChk;
	public RadioGroup m_rgRewardsRadioGroup;
	public Switch m_svLoyaltyCreditChk;
	public Switch m_svPromotionsChk; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		setContentView(R.layout.activity_push_notification);
		super.onCreate(savedInstanceState);
		// initViews also attaches the change listeners, so they are live before any server values
		// arrive.
		initViews();

		String registrationID = getPushNotificationRegistrationID();
		// Without a registration ID no fetch is made and the controls keep their layout state;
		// otherwise the ID goes in the regID query parameter.
		if (registrationID != null && !registrationID.isEmpty()) {

			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_REQUEST,
					Paths.getPushNotificationsUrl(this) + "?regID=" + registrationID);
		}
	}

	public void initViews() {
		TextView txtActionbarHeader = (TextView) findViewById(R.id.actionbar_title);
		txtActionbarHeader.setText(getString(R.string.notifications));

		m_svOrderConfirmChk = (Switch) findViewById(R.id.order_confirm_btn);
		m_svOrderShipChk = (Switch) findViewById(R.id.order_ship_btn);
		m_svOrderCancelChk = (Switch) findViewById(R.id.order_cancel_btn);
		m_svOrderModifChk = (Switch) findViewById(R.id.order_modif_btn);
		m_svInStockChk = (Switch) findViewById(R.id.in_stock_notif_btn);
		m_svPassResetChk = (Switch) findViewById(R.id.password_reset_btn);
		m_svEmailModifChk = (Switch) findViewById(R.id.email_modif_btn);
		m_svRewardsCreditChk = (Switch) findViewById(R.id.rewards_credit_btn);
		m_rgRewardsRadioGroup = (RadioGroup) findViewById(R.id.rewards_radio_group);
		m_svLoyaltyCreditChk = (Switch) findViewById(R.id.loyalty_credit_btn);
		m_svPromotionsChk = (Switch) findViewById(R.id.promotions_btn);
		enableAllCheckListeners();
	}

	/**
	 * Attaches a listener to each control; the rewards switch gets its own listener, which also
	 * shows or hides the frequency group.
	 */
	public void enableAllCheckListeners() {
		enableCheckListenerForSwitchView(m_svOrderConfirmChk);
		enableCheckListenerForSwitchView(m_svOrderShipChk);
		enableCheckListenerForSwitchView(m_svOrderCancelChk);
		enableCheckListenerForSwitchView(m_svOrderModifChk);
		enableCheckListenerForSwitchView(m_svInStockChk);
		enableCheckListenerForSwitchView(m_svPassResetChk);
		enableCheckListenerForSwitchView(m_svEmailModifChk);
		enableCheckListenerForSwitchView(m_svPromotionsChk);
		enableCheckListenerForRewardsSwitchView(m_svRewardsCreditChk);
		enableCheckListenerForRewardsRadioGroup(m_rgRewardsRadioGroup);
		enableCheckListenerForSwitchView(m_svLoyaltyCreditChk);
	}

	/**
	 * Detaches every listener so the switches can be set in code without each change calling
	 * setNotification.
	 */
	public void disableAllCheckListeners() {
		disableCheckListenerForSwitchView(m_svOrderConfirmChk);
		disableCheckListenerForSwitchView(m_svOrderShipChk);
		disableCheckListenerForSwitchView(m_svOrderCancelChk);
		disableCheckListenerForSwitchView(m_svOrderModifChk);
		disableCheckListenerForSwitchView(m_svInStockChk);
		disableCheckListenerForSwitchView(m_svPassResetChk);
		disableCheckListenerForSwitchView(m_svEmailModifChk);
		disableCheckListenerForSwitchView(m_svPromotionsChk);
		disableCheckListenerForRewardsSwitchView(m_svRewardsCreditChk);
		disableCheckListenerForRewardsRadioGroup(m_rgRewardsRadioGroup);
		disableCheckListenerForSwitchView(m_svLoyaltyCreditChk);
	}

	public void enableCheckListenerForSwitchView(Switch switchView) {
		switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				setNotification();
			}
		});
	}

	public void disableCheckListenerForSwitchView(Switch switchView) {
		switchView.setOnCheckedChangeListener(null);
	}

	/**
	 * Besides sending the change, this listener shows the frequency radio group only while rewards
	 * credit is on.
	 */
	public void enableCheckListenerForRewardsSwitchView(Switch switchView) {
		switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				View rewardsRadioGroup = findViewById(R.id.rewards_radio_group);
				if (isChecked) {
					rewardsRadioGroup.setVisibility(View.VISIBLE);
				} else {
					rewardsRadioGroup.setVisibility(View.GONE);
				}
				setNotification();
			}
		});
	}

	public void disableCheckListenerForRewardsSwitchView(Switch switchView) {
		switchView.setOnCheckedChangeListener(null);
	}

	/**
	 * Any change of the selected frequency sends the full settings again.
	 */
	public void enableCheckListenerForRewardsRadioGroup(RadioGroup radioGroup) {
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				setNotification();
			}
		});
	}

	public void disableCheckListenerForRewardsRadioGroup(RadioGroup radioGroup) {
		radioGroup.setOnCheckedChangeListener(null);
	}

	@Override
	public void apiResponse(String result, int statusCode, int requestCodeFrom, boolean isFromSessionCache) {
		super.apiResponse(result, statusCode, requestCodeFrom, isFromSessionCache);
		Log.d(TAG, "Push Notif Api response");
		// Only status 200 is handled; other responses get nothing here beyond the base class's
		// handling.
		if (statusCode == 200) {
			Log.d(TAG, "Push Notif Api response1 " + requestCodeFrom);
			JSONObject jsonObj = null;
			try {
				Log.d(TAG, "Push Notif Api response2");
				switch (requestCodeFrom) {
				case GET_REQUEST:
					if (result != null
							&& !result.isEmpty()) {
						jsonObj = new JSONObject(result);
					}

					Log.d(TAG, "Push Notif Api response3");
					// Listeners come off before any setChecked call; otherwise each call would
					// fire setNotification and send a half-applied mix of old and new values.
					disableAllCheckListeners();
					jsonObj = jsonObj.getJSONObject("notifInfo");
					PushNotificationsModel.getInstance(jsonObj);
					// optBoolean gives false for a missing key, so an absent flag turns its switch
					// off.
					m_svOrderConfirmChk.setChecked(jsonObj.optBoolean("orderConfirmNotif"));
					m_svOrderShipChk.setChecked(jsonObj.optBoolean("shipNotif"));
					m_svOrderCancelChk.setChecked(jsonObj.optBoolean("orderCancelNotif"));
					m_svOrderModifChk.setChecked(jsonObj.optBoolean("orderModifNotif"));
					m_svInStockChk.setChecked(jsonObj.optBoolean("inventoryNotif"));
					m_svPassResetChk.setChecked(jsonObj.optBoolean("passResetNotif"));
					m_svEmailModifChk.setChecked(jsonObj.optBoolean("emailModifNotif"));
					m_svPromotionsChk.setChecked(jsonObj.optBoolean("promotionsNotif"));
					// The three frequency flags are tried in the order daily, hourly, instantly;
					// the first true one turns rewards credit on, checks its radio and shows the
					// group. For example, daily false and hourly true gives hourly checked, even
					// if instantly is also true. If none is true, the switch goes off and the
					// group is hidden.
					if (jsonObj.optBoolean("rewardsDailyNotif")) {
						m_svRewardsCreditChk.setChecked(true);
						((RadioButton) (m_rgRewardsRadioGroup.findViewById(R.id.rewards_daily_radio))).setChecked(true);
						m_rgRewardsRadioGroup.setVisibility(View.VISIBLE);
					} else if (jsonObj.optBoolean("rewardsHourlyNotif")) {
						m_svRewardsCreditChk.setChecked(true);
						((RadioButton) (m_rgRewardsRadioGroup.findViewById(R.id.rewards_hourly_radio))).setChecked(true);
						m_rgRewardsRadioGroup.setVisibility(View.VISIBLE);
					} else if (jsonObj.optBoolean("rewardsInstantlyNotif")) {
						m_svRewardsCreditChk.setChecked(true);
						((RadioButton) (m_rgRewardsRadioGroup.findViewById(R.id.rewards_instantly_radio))).setChecked(true);
						m_rgRewardsRadioGroup.setVisibility(View.VISIBLE);
					} else {
						m_svRewardsCreditChk.setChecked(false);
						m_rgRewardsRadioGroup.setVisibility(View.GONE);
					}
					m_svLoyaltyCreditChk.setChecked(jsonObj.optBoolean("loyaltyExpiringNotif"));
					enableAllCheckListeners();
					break;
				}
			} catch (Exception ex) {
				Utils.handleException(ex);
				Utils.setLog(PushNotificationActivity.class.getSimpleName(), "apiResponse", ex.getMessage());
				// Listeners are reattached here too, so a failure after disableAllCheckListeners
				// does not leave the controls without listeners.
				enableAllCheckListeners();
			}
		}
	}

	/**
	 * Reads every control at the moment of the change, not only the one that fired, so each call
	 * sends the whole set of settings. Nothing is sent when getInstance() returns null.
	 */
	private void setNotification() {
		PushNotificationsModel pnModel = PushNotificationsModel.getInstance();
		if (pnModel != null) {
			pnModel.setEmailModifNotif(m_svEmailModifChk.isChecked());
			pnModel.setOrderModifNotif(m_svOrderModifChk.isChecked());
			pnModel.setOrderShipNotif(m_svOrderShipChk.isChecked());
			pnModel.setOrderConfirmNotif(m_svOrderConfirmChk.isChecked());
			pnModel.setPassResetNotif(m_svPassResetChk.isChecked());
			pnModel.setInStockNotif(m_svInStockChk.isChecked());
			pnModel.setOrderCancelNotif(m_svOrderCancelChk.isChecked());
			pnModel.setPromotionsNotif(m_svPromotionsChk.isChecked());
			// The radio states are sent only while rewards credit is on, so an old frequency
			// choice does not go out once the switch is off.
			pnModel.setRewardsDailyNotif(m_svRewardsCreditChk.isChecked() && ((RadioButton) findViewById(R.id.rewards_daily_radio)).isChecked());
			pnModel.setRewardsHourlyNotif(m_svRewardsCreditChk.isChecked() && ((RadioButton) findViewById(R.id.rewards_hourly_radio)).isChecked());
			pnModel.setRewardsInstantlyNotif(m_svRewardsCreditChk.isChecked() && ((RadioButton) findViewById(R.id.rewards_instantly_radio)).isChecked());
			pnModel.setLoyaltyCreditNotif(m_svLoyaltyCreditChk.isChecked());
			pnModel.setRewardsCredtNotif(m_svRewardsCreditChk.isChecked());

			Log.i("PushNotification", "Changing Notification");
			// The thirteen values are passed by position, so their order must match
			// startNotificationService's parameter order: the rewards credit flag goes before the
			// three frequency flags, and promotions comes last.
			super.startNotificationService(pnModel.getOrderConfirmNotif(),
					pnModel.getOrderShipNotif(),
					pnModel.getOrderCancelNotif(),
					pnModel.getOrderModifNotif(),
					pnModel.isInStockNotif(),
					pnModel.getPassResetNotif(),
					pnModel.getEmailModifNotif(),
					pnModel.getRewardsCreditNotif(),
					pnModel.getRewardsDailyNotif(),
					pnModel.getRewardsHourlyNotif(),
					pnModel.getRewardsInstantlyNotif(),
					pnModel.getLoyaltyCreditNotif(),
					pnModel.isPromotionsNotif());

		}
	}

}
