// Stand-in for an unavailable SDK (Kakao SDK v2, com.kakao.sdk:v2-auth): only the members the app
// calls.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
