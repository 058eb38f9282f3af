/*
 * Drives the personalized cards section by turning home intents into a refresh that loads one card
 * from homeService and publishes PersonalizedViewState through LiveData, while currentState tracks
 * EMPTY, LOADING, SUCCESS or ERROR. A refresh first shows a skeleton. Logged-out users get a
 * hidden section at once. Otherwise the service result reaches onFetchPersonalizedCard or
 * onFetchError, which also tell the parent, via sendIntent, whether to show the section. Each
 * method and getter hands caught exceptions to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import timber.log.Timber

class PersonalizedViewModel(private val homeService: IHomeService):
    SectionViewModel() {

    /**
     * Seeded with a default state in init, so the copy lambdas passed to update have a value to
     * start from.
     */
    private val personalizedLiveDataField = MutableLiveData<PersonalizedViewState>()

    val personalizedLiveData: MutableLiveData<PersonalizedViewState>?
    get() {
        try{
            return personalizedLiveDataField
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getPersonalizedLiveData",e)
        }
        return null
    }

    /**
     * Set to LOADING by refresh and to SUCCESS or ERROR when a load ends, so processIntent can
     * skip overlapping refreshes.
     */
    private var currentState = STATUS.EMPTY

    val status: STATUS?
    get() {
        try{
            return currentState
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getStatus",e)
        }
        return null
    }

    /**
     * This class only resets the flag, on FetchDataIntent, and callers set it.
     */
    var personalizedCardImpressed = false

    init{
        personalizedLiveDataField.value = PersonalizedViewState()
    }

    override fun processIntent(homeIntent: HomeIntent) {
        try{
            when (homeIntent) {
                is PullToRefreshIntent, is RefreshIntent -> {
                    // A refresh request during an in-flight fetch is dropped, so repeated pulls do
                    // not start parallel subscriptions.
                    if(currentState != STATUS.LOADING)
                        refresh()
                }
                is FetchDataIntent -> {
                    personalizedCardImpressed = false
                }
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("processIntent",e)
        }
    }

    private fun refresh() {
        try{
            currentState = STATUS.LOADING
            // The previous card is cleared and the skeleton is shown before the login check, so
            // stale content never stays visible after a refresh.
            personalizedLiveDataField.update { copy(
                showSkeleton = true,
                isVisible = true,
                personalizedCard = null) }

            // No request is made when logged out: the state becomes SUCCESS and the view state is
            // hidden without calling the service.
            if (!MelvoVanAccountManager.isLoggedIn()){
                currentState = STATUS.SUCCESS
                personalizedLiveDataField.update { copy(
                    showSkeleton = false,
                    isVisible = false
                ) }
                sendIntent(UpdateVisibilityIntent(SectionType.personalized_cards, true))
                return
            }

            sendIntent(UpdateVisibilityIntent(SectionType.personalized_cards, true))
            // The subscription is kept in compositeDisposable, and schedulers() is composed in
            // first. Results go to onFetchPersonalizedCard and failures go to onFetchError.
            compositeDisposable.add(
                    homeService.getPersonalizedCard()
                            .compose(schedulers())
                            .subscribe(
                                    {onFetchPersonalizedCard(it)},
                                    { onFetchError(it) }
                            ))
        }catch (e: Exception){
            HandleExceptionUtils.handleException("refresh",e)
        }
    }

    /**
     * Public entry that reuses the failed-fetch path with no throwable, which marks ERROR and
     * hides the section.
     */
    fun onAllCardsInvalid() {
        try{
            onFetchError(null)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onAllCardsInvalid",e)
        }
    }

    private fun onFetchPersonalizedCard(cardModel: PALPersonalizedCardModel) {
        try{
            // A card that fails isValid takes the same path as a network failure.
            if (cardModel.isValid()){
                currentState = STATUS.SUCCESS
                sendIntent(UpdateVisibilityIntent(SectionType.personalized_cards, true))
                personalizedLiveDataField.update { copy(
                    showSkeleton = false,
                    personalizedCard = cardModel)
                }
            }else{
                onFetchError(null)
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onFetchPersonalizedCard",e)
        }
    }

    /**
     * Shared by failed fetches (non-null throwable) and invalid cards (null). It ends load
     * tracking, drops the skeleton and asks the parent to hide the section. It does not clear
     * personalizedCard or isVisible.
     */
    private fun onFetchError(throwable: Throwable?) {
        try{
            currentState = STATUS.ERROR
            Timber.d(throwable)
            trackProductsSetAPIEnd()
            personalizedLiveDataField.update { copy(showSkeleton = false) }
            sendIntent(UpdateVisibilityIntent(SectionType.personalized_cards, false))
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onFetchError",e)
        }
    }

    /**
     * Only onFetchError calls this, so HomePageLoadData timing for the product sets API ends only
     * on that path, with the default endTime of 0.
     */
    private fun trackProductsSetAPIEnd(endTime: Long = 0) {
        try{
            OptimizeEventManager.getInstance().trackEnd(
                    TrackPage.HomePageLoadData,
                    endTime,
                    TrackAPI.HomePage_Productsets_Products
            )
        }catch (e: Exception){
            HandleExceptionUtils.handleException("trackProductsSetAPIEnd",e)
        }
    }


}
