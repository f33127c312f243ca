/*
 * A B2 client that records traffic for test validation. issueRequest hands each request to
 * AdKitNetworkTestValidator before delegating to the base client, and passes each response to the
 * validator from the response callback. retry returns its upstream as given.
 */
package com.belrorix.adkit.network

import com.belrorix.adkit.internal.B2
import com.belrorix.adkit.internal.C2
import com.belrorix.adkit.internal.Dc
import com.belrorix.adkit.internal.Em
import com.belrorix.adkit.internal.F2
import com.belrorix.adkit.internal.S0
import com.belrorix.adkit.internal.T0
import com.belrorix.adkit.internal.Uk
import com.belrorix.adkit.internal.Vk
import com.belrorix.adkit.internal.Zk
import com.belrorix.adkit.internal.ak
import com.belrorix.adkit.internal.j0
import com.belrorix.adkit.internal.ln
import com.belrorix.adkit.internal.mn
import com.belrorix.adkit.internal.y2
import com.belrorix.adkit.internal.z2

import okhttp3.ResponseBody

class TestHttpClient(
    adRequestHttpInterfaceFactoryProvider: ak<T0>,
    issuesReporter: j0,
    graphene: ak<Dc>,
    adsConfigurationProvider: z2,
    headerInjector: S0,
    clock: y2,
    schedulersProvider: F2,
    logger: C2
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

    override fun retry(
        requestType: Vk,
        requestMethod: Uk,
        numberOfRetries: Int,
        upstream: Em<Zk<ResponseBody>>
    ) = upstream


    override fun issueRequest(snapAdsRequest: ln, numberOfRetries: Int): Em<mn> {
        // The request is recorded before the base call is made, so it is captured even when that
        // call later fails.
        AdKitNetworkTestValidator.addRequest(snapAdsRequest)
        return super.issueRequest(snapAdsRequest, numberOfRetries).c { snapAdsResponse ->
            AdKitNetworkTestValidator.addResponse(snapAdsResponse)
        }
    }
}
