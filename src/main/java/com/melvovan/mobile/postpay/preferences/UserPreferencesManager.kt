/*
 * Keeps the stored country, currency and weight unit in step with the server and announces
 * changes. syncPreferences fetches preferences on the IO scheduler and passes them to
 * updatePreferences. That method saves them and emits a SyncCclEvent only when the country code
 * differs. Subscribers get events on the main thread through preferencesObservable.
 */
package com.melvovan.mobile.postpay.preferences

import com.melvovan.mobile.core.models.UserPreferences
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class UserPreferencesManager(
    private val customerService: IUserService,
    private val cclPrefs: CclPrefs
) {
    private val preferencesSubject = PublishSubject.create<PrefEvent>()

    /**
     * distinctUntilChanged drops an event that equals the one before it. SyncCclEvent is a data
     * class, so a repeated event with equal preferences is suppressed.
     */
    var preferencesObservable: Observable<PrefEvent> =
        preferencesSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .hide()

    // 同步偏好設定的函數
    fun syncPreferences(): Observable<UserPreferences?> {
        return customerService
            .getCustomerPreferencesFromCentral()
            .map {
                if (it != null) {
                    updatePreferences(it)
                    it
                } else {
                    null
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }

    // 更新偏好設定的函數
    fun updatePreferences(userPreferences: UserPreferences) {
        // Only a changed country code triggers saving. If the stored code already matches, a new
        // currency or weight unit is ignored.
        if (!checkCountryCode(userPreferences)) {
            savePreferences(userPreferences) // 保存偏好
            notifyPreferencesUpdated(SyncCclEvent(userPreferences)) // 通知更新事件
        }
    }

    // 檢查國家代碼是否變更的函數
    private fun checkCountryCode(userPreferences: UserPreferences): Boolean {
        return cclPrefs.countryCode == userPreferences.countryCode
    }

    // 保存偏好設定的函數
    private fun savePreferences(prefs: UserPreferences) {
        // A null field keeps the value already stored.
        prefs.countryCode?.let {
            cclPrefs.countryCode = it
        }
        prefs.currencyCode?.let {
            cclPrefs.currencyCode = it
        }
        prefs.weightUnitCode?.let {
            cclPrefs.weightUnitCode = getWeightUnit(it) // 轉換重量單位
        }
        Timber.d("TEST--- savePreferences : ${prefs.languageCode}")
    }

    // 轉換重量單位代碼的函數
    private fun getWeightUnit(code: String): String =
        if (code == "LB") "pounds" else "kilograms" // 返回重量單位名稱

    // 通知偏好設定更新的函數
    fun notifyPreferencesUpdated(event: PrefEvent) {
        Timber.d("TEST--- notifyPreferencesUpdated")
        // PublishSubject delivers only to current subscribers, so an event sent before anyone
        // subscribes is lost.
        preferencesSubject.onNext(event)
    }
}
