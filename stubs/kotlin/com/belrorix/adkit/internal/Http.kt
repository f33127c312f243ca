// Stand-in for the AdKit SDK's obfuscated HTTP layer (com.belrorix.adkit.internal), not shipped with this app:
// request and response types and the base client B2, which sends each request through OkHttp.
package com.belrorix.adkit.internal

import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

enum class Vk { INIT, REGISTER, AD, TRACK }

enum class Uk { GET, POST }

data class ln(private val url: String, private val type: Vk, private val method: Uk = Uk.GET, val body: String? = null) {
    fun g() = url
    fun e() = type
    fun f() = method
    fun a(url: String = this.url) = copy(url = url)
}

data class mn(private val status: Int, private val message: String?, val body: String?) {
    fun f() = status in 200..299
    fun a() = status
    fun d() = message
}

class Zk<T>(val code: Int, val message: String, val body: T?)

/** A server error (5xx), which the default retry retries. */
class ld(private val statusCode: Int) : Exception("HTTP $statusCode") {
    fun a() = statusCode
}

/** The HTTP interface: sends one request. */
open class T0(private val client: OkHttpClient = OkHttpClient()) {
    open fun a(request: ln): Zk<ResponseBody> {
        val builder = Request.Builder().url(request.g())
        if (request.f() == Uk.POST) builder.post((request.body ?: "").toRequestBody())
        val response = client.newCall(builder.build()).execute()
        return Zk(response.code, response.message, response.body)
    }
}

open class j0
open class Dc
open class z2
open class S0
open class y2

open class B2(
    private val adRequestHttpInterfaceFactoryProvider: ak<T0>,
    issuesReporter: j0,
    graphene: ak<Dc>,
    adsConfigurationProvider: z2,
    headerInjector: S0,
    clock: y2,
    private val schedulersProvider: F2,
    logger: C2
) {
    open fun issueRequest(snapAdsRequest: ln, numberOfRetries: Int): Em<mn> {
        val call = Em(Single.fromCallable {
            adRequestHttpInterfaceFactoryProvider.get().a(snapAdsRequest).also { if (it.code >= 500) throw ld(it.code) }
        })
        return Em(retry(snapAdsRequest.e(), snapAdsRequest.f(), numberOfRetries, call).single
            .map { mn(it.code, it.message, it.body?.use { body -> body.string() }) })
            .b(schedulersProvider.network("B2"))
    }

    protected fun getErrorMsg(throwable: Throwable) = throwable.message ?: throwable.javaClass.simpleName

    open fun retry(requestType: Vk, requestMethod: Uk, numberOfRetries: Int, upstream: Em<Zk<ResponseBody>>) =
        Em(upstream.single.retry(numberOfRetries.toLong()))
}
