/*
 * Looks up a subscription purchase in two blocking HTTP steps run inside a Single. First it trades
 * the refresh token for an access token. Then it requests the purchase record with that token as a
 * bearer header and copies the JSON fields into a SubscriptionDetail. Both requests go through
 * call, which turns a failed status or a missing body into an IOException, so the Single fails
 * instead of emitting.
 */
package com.zenvafen.billing.billingapi

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenvafen.billing.billingapi.entities.SubscriptionDetailResponse
import com.zenvafen.billing.googleaccountapi.GoogleCredentials
import com.zenvafen.billing.model.Subscription
import com.zenvafen.billing.model.SubscriptionDetail
import io.reactivex.Single
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Signs in with [credentials] (refresh token) and reads the subscription from the Play Developer
 * API. The server is [baseUrl] (the "billing.api.url" system property, else Google's); the
 * sign-in server is [tokenUrl] ("billing.token.url").
 */
class BillingApiClientImpl @JvmOverloads constructor(
    private val credentials: GoogleCredentials,
    private val baseUrl: String = System.getProperty("billing.api.url")
        ?: "https://androidpublisher.googleapis.com/androidpublisher/v3/",
    private val tokenUrl: String = System.getProperty("billing.token.url")
        ?: "https://oauth2.googleapis.com/token",
    private val client: OkHttpClient = OkHttpClient()
) : BillingApiClient {

    private val gson = Gson()

    override fun getSubscriptionDetail(subscription: Subscription): Single<SubscriptionDetail> =
        Single.fromCallable {
            // A new access token is requested on every lookup; none is cached between calls.
            val token = accessToken()
            // The path is appended to baseUrl as it is, so baseUrl needs its trailing slash; for
            // example, a base ending in v3/ gives
            // v3/applications/<package>/purchases/subscriptions/...
            val request = Request.Builder()
                .url(baseUrl + "applications/${subscription.packageName}/purchases/subscriptions/" +
                        "${subscription.id}/tokens/${subscription.token}")
                .header("Authorization", "Bearer $token")
                .build()
            val body = call(request)
            val response = gson.fromJson(body, SubscriptionDetailResponse::class.java)
            SubscriptionDetail(
                subscription.id,
                response.kind,
                response.startTimeMillis,
                response.expiryTimeMillis,
                response.autoResumeTimeMillis,
                response.autoRenewing,
                response.paymentState
            )
        }

    private fun accessToken(): String {
        val form = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("client_id", credentials.clientId)
            .add("client_secret", credentials.clientSecret)
            .add("refresh_token", credentials.refreshToken)
            .build()
        val body = call(Request.Builder().url(tokenUrl).post(form).build())
        // A reply with no access_token field fails with an IOException instead of producing an
        // empty bearer header.
        return gson.fromJson(body, JsonObject::class.java).get("access_token")?.asString
            ?: throw IOException("No access token")
    }

    /**
     * use closes the response even when the status check or reading the body throws.
     */
    private fun call(request: Request): String =
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
            response.body?.string() ?: throw IOException("Empty body for ${request.url}")
        }
}
