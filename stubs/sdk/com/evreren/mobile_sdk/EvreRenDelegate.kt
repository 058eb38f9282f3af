// Stand-in for an unavailable SDK: the core of the EvreRen bot-defence SDK (com.evreren.mobile_sdk)
// is served by no registry and is not in the tree.
package com.evreren.mobile_sdk

import java.util.HashMap

interface EvreRenDelegate {
    fun evrerenChallengeCancelledHandler(appId: String)
    fun evrerenChallengeRenderedHandler(appId: String)
    fun evrerenChallengeRenderFailedHandler(appId: String)
    fun evrerenChallengeSolvedHandler(appId: String)
    fun evrerenHeadersWereUpdated(headers: HashMap<String, String>, appId: String)
    fun evrerenRequestBlockedHandler(url: String?, appId: String)
}
