/*
 * Extends the base B2 client to redirect ad requests through configured URLs and to report their
 * outcomes as metrics. issueRequest rewrites the request's URL by request type, logs it and
 * delegates to the base client. Responses then go to logSnapAdsResponse and errors to
 * logRequestError. Both build an AdKitMetrics metric with optional app_id and country dimensions
 * and send it to grapheneLite. retry returns its upstream as given.
 */
package com.belrorix.adkit.network

import com.belrorix.adkit.config.AdKitConfigsSetting
import com.belrorix.adkit.internal.B2
import com.belrorix.adkit.internal.C2
import com.belrorix.adkit.internal.Dc
import com.belrorix.adkit.internal.Em
import com.belrorix.adkit.internal.F2
import com.belrorix.adkit.internal.Fc
import com.belrorix.adkit.internal.L9
import com.belrorix.adkit.internal.S0
import com.belrorix.adkit.internal.T0
import com.belrorix.adkit.internal.Uk
import com.belrorix.adkit.internal.Vk
import com.belrorix.adkit.internal.Zk
import com.belrorix.adkit.internal.ak
import com.belrorix.adkit.internal.d8
import com.belrorix.adkit.internal.j0
import com.belrorix.adkit.internal.ld
import com.belrorix.adkit.internal.ln
import com.belrorix.adkit.internal.mn
import com.belrorix.adkit.internal.y2
import com.belrorix.adkit.internal.z2
import com.belrorix.adkit.metric.AdKitMetrics

import okhttp3.ResponseBody

class AdKitHttpClient(
    adRequestHttpInterfaceFactoryProvider: ak<T0>,
    issuesReporter: j0,
    graphene: ak<Dc>,
    adsConfigurationProvider: z2,
    headerInjector: S0,
    clock: y2,
    schedulersProvider: F2,
    private val logger: C2,
    private val configsSetting: AdKitConfigsSetting,
    private val deviceInfoSupplierApi: L9,
    private val grapheneLite: Fc
) : B2(
    adRequestHttpInterfaceFactoryProvider,
    issuesReporter,
    graphene,
    adsConfigurationProvider,
    headerInjector,
    clock,
    schedulersProvider,
    logger
) {

    /**
     * The rewritten request, not the caller's, is what the base call and both logging callbacks
     * receive, so they all see the overridden URL.
     */
    override fun issueRequest(snapAdsRequest: ln, numberOfRetries: Int): Em<mn> {
        val modifiedUrl = modifyUrl(snapAdsRequest)
        logger.ads("SnapAdKit", "SnapAdKit making request to url ${modifiedUrl.g()}")

        return super.issueRequest(modifiedUrl, numberOfRetries).c { snapAdsResponse ->
            logSnapAdsResponse(modifiedUrl, snapAdsResponse)
        }.a(d8 {
            logRequestError(modifiedUrl, it)
        })
    }

    private fun logSnapAdsResponse(
        snapAdsRequest: ln,
        snapAdsResponse: mn
    ) {
        // A metric is built only when f() is false; other responses leave no trace here.
        if (!snapAdsResponse.f()) {
            var metric = AdKitMetrics.ADKIT_REQUEST_FAIL
                .withDimensions("request_type", snapAdsRequest.e())
                .a("status_code", snapAdsResponse.a().toString())

            // The message dimension is added only when d() is non-null, so its absence never
            // becomes the text "null".
            if (snapAdsResponse.d() != null) {
                metric = metric.a("message", snapAdsResponse.d().toString())
            }

            if (configsSetting.cofEnabledLogAppId) {
                // An empty appId is reported as "unknown" rather than as an empty dimension.
                metric = metric.a("app_id", configsSetting.appId.ifEmpty { "unknown" })
            }

            if (configsSetting.shouldLogCountry()) {
                metric = metric.a("country", deviceInfoSupplierApi.getLocaleCountryCode())
            }
            grapheneLite.a(metric)
        }

    }

    private fun logRequestError(snapAdsRequest: ln, throwable: Throwable) {
        // The status code falls back to 0 when the throwable is not an ld or its a() gives null. A
        // plain IOException, for example, is reported with status_code "0".
        val statusCode = (throwable as? ld)?.a() ?: 0
        val message = getErrorMsg(throwable)
        // Any exception thrown while building or sending the error metric is caught here, so it
        // does not escape from the error callback.
        try {
            var metric = AdKitMetrics.ADKIT_REQUEST_ERROR
                .withDimensions("request_type", snapAdsRequest.e())
                .a("status_code", statusCode.toString())
                .a("message", message)
                .a("exception", throwable::class.java.simpleName)

            if (configsSetting.cofEnabledLogAppId) {
                metric = metric.a("app_id", configsSetting.appId.ifEmpty { "unknown" })
            }

            if (configsSetting.shouldLogCountry()) {
                metric = metric.a("country", deviceInfoSupplierApi.getLocaleCountryCode())
            }
            grapheneLite.a(metric)
        } catch (e: Exception){}

    }

    /**
     * Only INIT, REGISTER, AD and TRACK requests can be redirected, and each only when its
     * matching shouldOverride check passes; every other type keeps its URL. For example, a TRACK
     * request with shouldOverrideTrackUrl() true gets cofTrackUrl. The request is rebuilt through
     * a(url = ...) even when the URL is unchanged.
     */
    fun modifyUrl(snapAdsRequest: ln): ln {
        var modifiedUrl = snapAdsRequest.g()
        when (snapAdsRequest.e()){
            Vk.INIT -> if (configsSetting.shouldOverrideInitUrl()) modifiedUrl = configsSetting.cofInitUrl
            Vk.REGISTER -> if (configsSetting.shouldOverrideRegisterUrl()) modifiedUrl = configsSetting.cofRegisterUrl
            Vk.AD -> if (configsSetting.shouldOverrideServeUrl()) modifiedUrl = configsSetting.cofServeUrl
            Vk.TRACK -> if (configsSetting.shouldOverrideTrackUrl()) modifiedUrl = configsSetting.cofTrackUrl
            else -> {}
        }
        return snapAdsRequest.a(url = modifiedUrl)
    }

    /**
     * Returns upstream unchanged and ignores the request type, method and retry count.
     */
    override fun retry(
        requestType: Vk,
        requestMethod: Uk,
        numberOfRetries: Int,
        upstream: Em<Zk<ResponseBody>>
    ) = upstream
}
