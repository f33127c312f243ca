// Stand-in for the AdKit SDK's obfuscated services (com.belrorix.adkit.internal), not shipped with this app:
// logger, schedulers, device id, config engine and syncer, metrics, locale, ad tracker and the enums they use.
package com.belrorix.adkit.internal

import com.belrorix.adkit.adtrack.AdditionalFormatAdTrackInfo
import com.belrorix.adkit.config.AdKitCofConfiguration
import com.belrorix.adkit.metric.AdKitMetric
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

enum class h2 { APP_INSTALL, REMOTE_WEBPAGE }

enum class v2 { BANNER }

open class C2 {
    open fun ads(tag: String, message: String) = println("$tag: $message")
    open fun ads(tag: String, message: String, throwable: Throwable) = println("$tag: $message: $throwable")
}

open class F2 {
    open fun computation(name: String): Scheduler = Schedulers.computation()
    open fun network(name: String): Scheduler = Schedulers.io()
}

class J9(private val deviceId: String = UUID.randomUUID().toString()) {
    fun a() = deviceId
}

/** Config engine: the values the server sent, else each key's default; [a] completes once it is loaded. */
open class L5(private val values: Map<AdKitCofConfiguration, Long> = emptyMap()) {
    fun c(key: AdKitCofConfiguration): Long = values[key] ?: key.defaultValue
    open fun a(loadTimeoutMillis: Long) = g7(Completable.timer(loadTimeoutMillis, TimeUnit.MILLISECONDS))
}

/** Config syncer: syncs the config of a device id. */
open class T5 {
    val syncedDeviceIds = CopyOnWriteArrayList<String>()
    open fun a(deviceId: Em<String>) = g7(deviceId.single.doOnSuccess { syncedDeviceIds.add(it) }.ignoreElement())
}

/** Metrics: counted metrics and timed metrics, kept in memory. */
open class Fc {
    val counted = CopyOnWriteArrayList<AdKitMetric>()
    val timed = CopyOnWriteArrayList<Pair<AdKitMetric, Long>>()
    open fun a(metric: AdKitMetric) { counted.add(metric) }
    open fun b(metric: AdKitMetric, millis: Long) { timed.add(metric to millis) }
}

open class L9 {
    open fun getLocaleCountryCode(): String = Locale.getDefault().country
}

class J6(val adAdtrace: String)

class Y1(val adTrace: J6)

/** Ad tracker: posts the track to the track URL; true when the server took it. */
open class f2(private val client: B2, private val trackUrl: String) {
    open fun a(trackInfo: AdditionalFormatAdTrackInfo) =
        Em(client.issueRequest(ln(trackUrl, Vk.TRACK, Uk.POST, trackInfo.toString()), 0).single.map { it.f() })
}
