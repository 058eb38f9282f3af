// Stand-in for an unavailable SDK: the core of the EvreRen bot-defence SDK (com.evreren.mobile_sdk)
// is served by no registry and is not in the tree.
package com.evreren.mobile_sdk.main

enum class PXPolicyUrlRequestInterceptionType {
    NONE,
    INTERCEPT_AND_RETRY_REQUEST,
}
