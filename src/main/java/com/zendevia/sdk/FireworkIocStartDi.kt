package com.zendevia.sdk

import com.zendevia.authentication.getAuthenticationServiceModule
import com.zendevia.channelconn.getChannelConnectionServiceModule
import com.zendevia.common.locale.getLocaleModule
import com.zendevia.common.productinfo.getCommonServiceModule
import com.zendevia.datatracking.getDataTrackingServiceModule
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope
import com.zendevia.environmentsettings.getEnvironmentSettingsModule
import com.zendevia.feed.getFeedServiceModule
import com.zendevia.livestream.getLivestreamServiceModule
import com.zendevia.analyticsevents.getHostAppAnalyticsServiceModule
import com.zendevia.cta.getCtaFeatureModule
import com.zendevia.player.common.pip.getPipFeatureModule
import com.zendevia.player.common.widget.more.getMoreFeatureModule
import com.zendevia.player.common.widget.poll.getPollFeatureModule
import com.zendevia.player.common.widget.question.getQuestionFeatureModule
import com.zendevia.player.pager.livestreamplayer.getLivestreamPlayerFeatureModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.getShowroomGatewayFeatureModule
import com.zendevia.shopping.getShoppingFeatureModule
import com.zendevia.tracking.filter.getTrackingFilterServiceModule
import com.zendevia.uikit.util.impressions.getImpressionsModule
import com.zendevia.useragent.getUserAgentServiceModule

/**
 * Registers the SDK modules, the modules of the configured livestream player initializers
 * and the extended module on the DI scope being started.
 */
internal fun startDiScope(
    basicModule: DiModule,
    coreModule: DiModule,
    fireworkSdkConfig: FireworkSdkConfig,
    webSocket: String
): DiScope.() -> Unit = {
    modules(
        basicModule,
        coreModule,
        getImpressionsModule(),
        getLocaleModule(),
        getAuthenticationServiceModule(),
        getChannelConnectionServiceModule(),
        getCommonServiceModule(),
        getTrackingFilterServiceModule(),
        getDataTrackingServiceModule(),
        getEnvironmentSettingsModule(),
        getHostAppAnalyticsServiceModule(),
        getLivestreamServiceModule(),
        getUserAgentServiceModule(),
        getFeedServiceModule(),
        getPipFeatureModule(),
        getMoreFeatureModule(),
        getCtaFeatureModule(),
        getShoppingFeatureModule(),
        getQuestionFeatureModule(),
        getPollFeatureModule(),
        getShowroomGatewayFeatureModule(),
        getLivestreamPlayerFeatureModule()
    )
    modules(fireworkSdkConfig.livestreamPlayerInitializers.map { it.livestreamPlayerModule })
    module(FireworkIoc.createExtendedModule(fireworkSdkConfig, webSocket))
}
