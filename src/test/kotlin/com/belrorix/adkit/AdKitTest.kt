/*
 * Checks the AdKit config syncer, the banner track repository and both HTTP clients against a
 * local MockWebServer, wiring each object from the stub dependencies. The helpers build the
 * objects under test: base() and ak() give the shared HTTP pieces, trackRepository() gives a
 * repository whose tracker posts to /track, and httpClient() gives an AdKitHttpClient with a fixed
 * country. Every logged message lands in logged and every metric in metrics, so the assertions
 * read those lists. JUnit builds a fresh instance, and so a fresh server and fresh lists, for each
 * test, and tearDown shuts that server down afterwards.
 */
package com.belrorix.adkit

import com.belrorix.adkit.adsession.AdKitSession
import com.belrorix.adkit.adtrack.AdKitTrackFactory
import com.belrorix.adkit.adtrack.SnapView
import com.belrorix.adkit.adtrack.ViewTime
import com.belrorix.adkit.adtrack.WebPageView
import com.belrorix.adkit.config.AdKitCofConfiguration
import com.belrorix.adkit.config.AdKitCofDataSyncer
import com.belrorix.adkit.config.AdKitConfigsSetting
import com.belrorix.adkit.external.AdEntity
import com.belrorix.adkit.external.AdKitAdEntity
import com.belrorix.adkit.external.AdRenderData
import com.belrorix.adkit.external.AdResponse
import com.belrorix.adkit.external.AdResponsePayload
import com.belrorix.adkit.external.BannerAdImpressionRecorded
import com.belrorix.adkit.external.InternalEventWithSlotId
import com.belrorix.adkit.internal.B2
import com.belrorix.adkit.internal.C2
import com.belrorix.adkit.internal.Dc
import com.belrorix.adkit.internal.Em
import com.belrorix.adkit.internal.F2
import com.belrorix.adkit.internal.Fc
import com.belrorix.adkit.internal.Ho
import com.belrorix.adkit.internal.J9
import com.belrorix.adkit.internal.L5
import com.belrorix.adkit.internal.L9
import com.belrorix.adkit.internal.M
import com.belrorix.adkit.internal.S0
import com.belrorix.adkit.internal.T0
import com.belrorix.adkit.internal.T5
import com.belrorix.adkit.internal.Vk
import com.belrorix.adkit.internal.f2
import com.belrorix.adkit.internal.g7
import com.belrorix.adkit.internal.h2
import com.belrorix.adkit.internal.j0
import com.belrorix.adkit.internal.ln
import com.belrorix.adkit.internal.v2
import com.belrorix.adkit.internal.y2
import com.belrorix.adkit.internal.z2
import com.belrorix.adkit.metric.AdKitMetric
import com.belrorix.adkit.network.AdKitHttpClient
import com.belrorix.adkit.network.AdKitNetworkTestValidator
import com.belrorix.adkit.network.TestHttpClient
import com.belrorix.adkit.repository.AdKitRepository
import com.belrorix.adkit.repository.AdKitTrackRepositoryImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.TestScheduler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit

class AdKitTest {
    /**
     * The server starts as the instance is built, so each test already has a running server to
     * enqueue responses on.
     */
    private val server = MockWebServer().apply { start() }
    private val logged = mutableListOf<String>()
    /**
     * Keeps only the message and drops the tag and throwable, so assertions compare plain message
     * text.
     */
    private val logger = object : C2() {
        override fun ads(tag: String, message: String) { logged.add(message) }
        override fun ads(tag: String, message: String, throwable: Throwable) { logged.add(message) }
    }
    private val metrics = Fc()

    @After
    fun tearDown() = server.shutdown()

    private fun base() = B2(ak(), j0(), { Dc() }, z2(), S0(), y2(), F2(), logger)
    /**
     * Each get() builds a new T0 with its own OkHttpClient, and B2 calls it once per attempt.
     */
    private fun ak() = com.belrorix.adkit.internal.ak { T0() }
    private fun url(path: String) = server.url(path).toString()
    /**
     * single() also checks that the metric was recorded exactly once, and it throws when there are
     * zero or several.
     */
    private fun counted(name: String) = metrics.counted.single { it.name == name }

    @Test
    fun startSyncSyncsTheDeviceIdEachIntervalAndASyncErrorIsLoggedWithoutFailingTheStart() {
        val time = TestScheduler()
        // Computation work runs on the TestScheduler, so sync ticks happen only when the test
        // triggers or advances virtual time.
        val schedulers = object : F2() { override fun computation(name: String) = time }
        val syncer = T5()
        AdKitCofDataSyncer(L5(mapOf(AdKitCofConfiguration.COF_SYNC_INTERVAL_MINUTES to 15L)), syncer, J9("device-1"), M(),
            schedulers, logger).startSync().completable.blockingAwait()
        // The first sync is expected at virtual time zero, before any time is advanced.
        time.triggerActions()
        assertEquals(listOf("device-1"), syncer.syncedDeviceIds)
        // With the 15-minute interval from the config map, advancing 15 minutes gives exactly one
        // more sync.
        time.advanceTimeBy(15, TimeUnit.MINUTES)
        assertEquals(listOf("device-1", "device-1"), syncer.syncedDeviceIds)

        // Overriding a() makes every sync fail, and syncedDeviceIds stays empty.
        val failing = object : T5() { override fun a(deviceId: Em<String>) = g7(Completable.error(IOException("offline"))) }
        // With no config values, L5 falls back to the 60-minute default, and J9() uses a random
        // device id.
        AdKitCofDataSyncer(L5(), failing, J9(), M(), schedulers, logger).startSync().completable.blockingAwait()
        time.triggerActions()
        // startSync still completed above, and the failure shows up only as this one logged
        // message.
        assertEquals(listOf("cof sync error"), logged)
    }

    private fun trackRepository(playing: AdKitAdEntity?, session: AdKitSession = AdKitSession(), events: Ho<InternalEventWithSlotId> = Ho()) =
        AdKitTrackRepositoryImpl(F2(), AdKitTrackFactory(), { f2(base(), url("/track")) }, metrics,
            AdKitRepository(playing, "slot-7"), logger, session, events)

    private fun ad(type: h2, payload: AdResponsePayload?) =
        AdKitAdEntity(AdEntity(payload, AdResponse(AdRenderData("trace-1"), type)), v2.BANNER)

    /**
     * Worked numbers: the snap view times 1200 + 800 give the expected TOP_SNAP_VIEW_TIME of 2000,
     * and the single web page gives BOTTOM_SNAP_VIEW_TIME 3000.
     */
    private val snaps = AdResponsePayload(listOf(SnapView(ViewTime(1200), listOf(WebPageView(3000))), SnapView(ViewTime(800), emptyList())))

    @Test
    fun aTrackTheServerTakesRecordsItsMetricsSequenceAndImpression() {
        server.enqueue(MockResponse())
        val session = AdKitSession()
        val events = Ho<InternalEventWithSlotId>()
        // The observer subscribes before the track fires because a PublishSubject delivers only to
        // current subscribers.
        val seen = events.subject.test()

        assertTrue(trackRepository(ad(h2.REMOTE_WEBPAGE, snaps), session, events).fireActionTrackForBanner(true).single.blockingGet())

        // f2 posts the track info's toString(), and the data class text includes adTrace=trace-1.
        assertTrue(server.takeRequest().body.readUtf8().contains("adTrace=trace-1"))
        assertEquals(mapOf("ad_type" to "APP_INSTALL", "additional_format_type" to "BANNER"), counted("ADKIT_AD_TRACK_INFO").dimensions)
        assertEquals(listOf(AdKitMetric("TOP_SNAP_VIEW_TIME", mapOf("ad_type" to "REMOTE_WEBPAGE")) to 2000L,
            AdKitMetric("BOTTOM_SNAP_VIEW_TIME", mapOf("ad_type" to "REMOTE_WEBPAGE")) to 3000L), metrics.timed)
        // The sequence number rises from 0 to 1 only after the server accepted the track.
        assertEquals(1L, session.trackSequenceNumber.get())
        seen.assertValue(InternalEventWithSlotId(BannerAdImpressionRecorded, "slot-7"))
    }

    @Test
    fun aRefusedTrackIsLoggedAndRecordsNothing() {
        // A 400 is below 500, so B2 does not throw; the tracker gets a response whose f() is false
        // and returns false.
        server.enqueue(MockResponse().setResponseCode(400))
        val session = AdKitSession()

        assertFalse(trackRepository(ad(h2.APP_INSTALL, snaps), session).fireActionTrackForBanner(false).single.blockingGet())

        // A refused track leaves both metric lists empty and the sequence number unchanged.
        assertTrue(metrics.counted.isEmpty() && metrics.timed.isEmpty())
        assertEquals(0L, session.trackSequenceNumber.get())
        assertEquals("Failed to fire ad track", logged.last())
    }

    @Test
    fun withNoAdPlayingOrNoPayloadTheTrackFails() {
        // Each case fails before any request: first with no playing ad, then with a playing ad
        // that has a null payload.
        for ((playing, message) in listOf(null to "No ad is currently playing",
                ad(h2.APP_INSTALL, null) to "AdResponsePayload should not be null, cannot fire track")) {
            // The !! makes the test fail if the single succeeded instead of erroring.
            val error = runCatching { trackRepository(playing).fireActionTrackForBanner(true).single.blockingGet() }.exceptionOrNull()!!
            assertEquals(message, error.message)
            assertEquals("Failed to fire ad track", logged.last())
        }
        // Zero requests shows that both failures happened before the tracker was called.
        assertEquals(0, server.requestCount)
    }

    /**
     * The locale is fixed to DE, so the country dimension does not depend on the machine.
     */
    private fun httpClient(settings: AdKitConfigsSetting) = AdKitHttpClient(ak(), j0(), { Dc() }, z2(), S0(), y2(), F2(), logger,
        settings, object : L9() { override fun getLocaleCountryCode() = "DE" }, metrics)

    @Test
    fun eachRequestTypeGoesToItsOverrideUrlWhereOneIsSet() {
        val client = httpClient(AdKitConfigsSetting(cofInitUrl = url("/init"), cofRegisterUrl = url("/register"),
            cofServeUrl = url("/serve"), cofTrackUrl = url("/track")))
        // Vk.values() runs in declaration order, INIT, REGISTER, AD, TRACK, which is the order of
        // the expected paths below.
        for (type in Vk.values()) {
            server.enqueue(MockResponse())
            client.issueRequest(ln(url("/default"), type), 0).single.blockingGet()
        }
        assertEquals(listOf("/init", "/register", "/serve", "/track"), List(4) { server.takeRequest().path })

        server.enqueue(MockResponse())
        // Default settings have empty override URLs, so the request keeps its own /default URL.
        httpClient(AdKitConfigsSetting()).issueRequest(ln(url("/default"), Vk.AD), 0).single.blockingGet()
        assertEquals("/default", server.takeRequest().path)
        // Successful requests record no metric.
        assertTrue(metrics.counted.isEmpty())
    }

    @Test
    fun anUnsuccessfulAnswerRecordsAFailureAndAnExceptionAnErrorWithoutRetry() {
        // appId stays empty, and the expected app_id dimension below is unknown.
        val client = httpClient(AdKitConfigsSetting(cofEnabledLogAppId = true, logCountry = true))
        // MockWebServer gives a 404 the reason phrase Client Error, which becomes the message
        // dimension; below 500 it comes back as a response whose f() is false.
        server.enqueue(MockResponse().setResponseCode(404))
        assertFalse(client.issueRequest(ln(url("/ad"), Vk.AD), 3).single.blockingGet().f())
        assertEquals(mapOf("request_type" to "AD", "status_code" to "404", "message" to "Client Error", "app_id" to "unknown",
            "country" to "DE"), counted("ADKIT_REQUEST_FAIL").dimensions)

        // A 503 makes B2 throw ld, whose message is HTTP 503 and whose class name fills the
        // exception dimension.
        server.enqueue(MockResponse().setResponseCode(503))
        // test().await() waits for the error without rethrowing it, unlike blockingGet.
        client.issueRequest(ln(url("/ad"), Vk.TRACK), 3).single.test().await()
        assertEquals(mapOf("request_type" to "TRACK", "status_code" to "503", "message" to "HTTP 503", "exception" to "ld",
            "app_id" to "unknown", "country" to "DE"), counted("ADKIT_REQUEST_ERROR").dimensions)
        // Two requests in all, one per enqueued response, show that neither call was repeated
        // despite numberOfRetries of 3.
        assertEquals(2, server.requestCount)

        metrics.counted.clear()
        // Once the server is shut down, the connection is refused, so the call errors with
        // ConnectException and there is no status code, recorded as 0.
        server.shutdown()
        httpClient(AdKitConfigsSetting()).issueRequest(ln(url("/ad"), Vk.INIT), 0).single.test().await()
        val error = counted("ADKIT_REQUEST_ERROR").dimensions
        assertEquals("0" to "ConnectException", error["status_code"] to error["exception"])
        // This client's settings leave both logging flags off, so neither dimension is added.
        assertFalse(error.containsKey("app_id") || error.containsKey("country"))
    }

    @Test
    fun theTestClientRecordsEachRequestAndResponseAndDoesNotRetry() {
        val client = TestHttpClient(ak(), j0(), { Dc() }, z2(), S0(), y2(), F2(), logger)
        server.enqueue(MockResponse().setBody("served"))
        val request = ln(url("/init"), Vk.INIT)
        assertEquals("served", client.issueRequest(request, 0).single.blockingGet().body)
        // AdKitNetworkTestValidator is a process-wide object whose lists keep entries from earlier
        // tests, so only the last entries are checked.
        assertEquals(request, AdKitNetworkTestValidator.requests.last())
        assertEquals("served", AdKitNetworkTestValidator.responses.last().body)

        server.enqueue(MockResponse().setResponseCode(500))
        client.issueRequest(ln(url("/init"), Vk.INIT), 3).single.test().await()
        // Two requests in all means the 500 was sent once despite three retries being allowed.
        assertEquals(2, server.requestCount)
    }
}
