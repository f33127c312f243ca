/*
 * Fires ad tracks for the currently playing ad's additional format and records the outcome.
 * fireActionTrackForBanner chooses the format, with BANNER as the default, and calls
 * fireAdditionalFormatAdTrack. On a true result it emits an ADKIT_AD_TRACK_INFO metric, increments
 * the session's banner-interaction track sequence number and publishes a
 * BannerAdImpressionRecorded event with the current slot id. fireAdditionalFormatAdTrack builds
 * track info through adKitTrackFactory, computes view times and hands the info to adTracker. On
 * true it records the view-time metrics. When no ad is playing or the ad's payload is missing, it
 * yields an error value instead.
 */
package com.belrorix.adkit.repository

import com.belrorix.adkit.adsession.AdKitSession
import com.belrorix.adkit.adtrack.AdKitTrackFactory
import com.belrorix.adkit.external.AdKitAdEntity
import com.belrorix.adkit.external.BannerAdImpressionRecorded
import com.belrorix.adkit.external.InternalEventWithSlotId
import com.belrorix.adkit.internal.C2
import com.belrorix.adkit.internal.Em
import com.belrorix.adkit.internal.F2
import com.belrorix.adkit.internal.Fc
import com.belrorix.adkit.internal.Ho
import com.belrorix.adkit.internal.J6
import com.belrorix.adkit.internal.Y1
import com.belrorix.adkit.internal.ak
import com.belrorix.adkit.internal.d8
import com.belrorix.adkit.internal.f2
import com.belrorix.adkit.internal.h2
import com.belrorix.adkit.internal.rc
import com.belrorix.adkit.internal.v2
import com.belrorix.adkit.metric.AdKitMetrics

class AdKitTrackRepositoryImpl(
    private val scheduler: F2,
    private val adKitTrackFactory: AdKitTrackFactory,
    private val adTracker: ak<f2>,
    private val grapheneLite: Fc,
    private val adKitRepository: AdKitRepository,
    private val logger: C2,
    private val adKitSession: AdKitSession,
    private val adKitBannerInternalEventSubject: Ho<InternalEventWithSlotId>
) : AdKitTrackRepository {

    companion object

    /**
     * The ad_type dimension is always APP_INSTALL, whatever ad is playing; actionTrack is passed
     * on unchanged.
     */
    override fun fireActionTrackForBanner(actionTrack: Boolean): Em<Boolean> {
        logger.ads("AdKitTrackRepositoryImpl", "Fire Action Track")
        val adType = h2.APP_INSTALL
        // Falls back to v2.BANNER when no ad is playing or the ad has no format type; in the no-ad
        // case the track call then yields its own error.
        val additionalFormat = adKitRepository.getCurrentlyPlayingAd()?.additionalFormatType ?: v2.BANNER
        return fireAdditionalFormatAdTrack(additionalFormat, actionTrack)
            .a(scheduler.computation("AdKitTrackRepositoryImpl"))
            .c {
                // A false result only logs: the session counter and the banner event are left
                // untouched.
                if (it) {
                    grapheneLite.a(
                        AdKitMetrics.ADKIT_AD_TRACK_INFO.withDimensions("ad_type", adType.toString())
                            .a("additional_format_type", additionalFormat)
                    )
                    adKitSession.incrementTrackSequenceNumberForBannerInteraction()
                    adKitBannerInternalEventSubject.a(InternalEventWithSlotId(BannerAdImpressionRecorded,
                        adKitRepository.currentlyPlayingSlotID
                    ))
                    logger.ads("AdKitTrackRepositoryImpl", "successfully fired additional format ad track (action track: $actionTrack)")
                } else {
                    logger.ads("AdKitTrackRepositoryImpl", "Failed to fire ad track")
                }
            }
            .a(d8 {
                logger.ads("AdKitTrackRepositoryImpl", "Failed to fire ad track")
            })
    }

    fun fireAdditionalFormatAdTrack(
        additionalFormatType: v2,
        actionTrack: Boolean
    ): Em<Boolean> {
        // These locals are written in the mapping step and read in the later success callback,
        // which is how view times cross the chain. localAdEntity is lateinit because it is set
        // only once an ad exists.
        var topViewTime = 0L
        var bottomViewTime = 0L
        lateinit var localAdEntity: AdKitAdEntity
        return adKitRepository.getCurrentlyPlayingAd()?.let { currentAd ->
            localAdEntity = currentAd
            // When g() is null, the result is an error value carrying "AdResponsePayload should
            // not be null".
            currentAd.entity.g()?.let {
                adKitTrackFactory.buildAdditionalFormatAdTrackInfo(
                    it,
                    currentAd.entity.f(),
                    additionalFormatType,
                    currentAd.entity.f().e().d()?.let {
                        Y1(J6(adAdtrace = it))
                    },
                    actionTrack
                )
            } ?: Em.a(NullPointerException("AdResponsePayload should not be null, cannot fire track"))
        }?.a(rc { additionalFormatAdTrackInfo ->
            //calculate totalImpression time
            topViewTime = additionalFormatAdTrackInfo.a().g().sumOf {
                it.a().c().f()
            }
            // Bottom view time is read only for REMOTE_WEBPAGE ads. It is h() of the first b()
            // entry of the first g() item, or 0 when that b() list is empty. An empty g() list
            // makes first() throw NoSuchElementException.
            bottomViewTime = if (additionalFormatAdTrackInfo.d().c().f() == h2.REMOTE_WEBPAGE){
                additionalFormatAdTrackInfo.a().g().map { it.a().b().firstOrNull()?.h() ?: 0 }.first()
            } else 0
            adTracker.get().a(additionalFormatAdTrackInfo)
        })?.c {
            // On success, top view time is recorded even when it is 0, while bottom view time is
            // recorded only when it is positive.
            if (it){
                grapheneLite.b(AdKitMetrics.TOP_SNAP_VIEW_TIME.withDimensions("ad_type", localAdEntity.adType), topViewTime)
                if (bottomViewTime > 0){
                    grapheneLite.b(AdKitMetrics.BOTTOM_SNAP_VIEW_TIME.withDimensions("ad_type", localAdEntity.adType), bottomViewTime)
                }
            }
        }?.b(scheduler.network("AdKitTrackRepositoryImpl"))
            ?: Em.a(NullPointerException("No ad is currently playing"))
    }
}
