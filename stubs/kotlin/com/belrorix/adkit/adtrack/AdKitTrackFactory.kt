// Stand-in for the AdKit SDK's track factory, not shipped with this app, and the track info it builds:
// per snap its view time and the view times of its web pages, and the ad's type.
package com.belrorix.adkit.adtrack

import com.belrorix.adkit.external.AdResponse
import com.belrorix.adkit.external.AdResponsePayload
import com.belrorix.adkit.internal.Em
import com.belrorix.adkit.internal.Y1
import com.belrorix.adkit.internal.h2
import com.belrorix.adkit.internal.v2

data class ViewTime(private val millis: Long) { fun f() = millis }
data class WebPageView(private val millis: Long) { fun h() = millis }
data class SnapView(private val viewTime: ViewTime, private val webPages: List<WebPageView>) { fun c() = viewTime; fun b() = webPages }
data class SnapTrack(private val snap: SnapView) { fun a() = snap }
data class SnapsTrack(private val snaps: List<SnapTrack>) { fun g() = snaps }
data class AdMedia(private val adType: h2) { fun f() = adType }
data class AdTrackAd(private val media: AdMedia) { fun c() = media }

data class AdditionalFormatAdTrackInfo(
    private val snaps: SnapsTrack,
    private val ad: AdTrackAd,
    val additionalFormatType: v2,
    val adTrace: String?,
    val actionTrack: Boolean
) {
    fun a() = snaps
    fun d() = ad
}

class AdKitTrackFactory {
    fun buildAdditionalFormatAdTrackInfo(
        payload: AdResponsePayload,
        adResponse: AdResponse,
        additionalFormatType: v2,
        adTrace: Y1?,
        actionTrack: Boolean
    ) = Em.a(AdditionalFormatAdTrackInfo(SnapsTrack(payload.snaps.map(::SnapTrack)), AdTrackAd(AdMedia(adResponse.adType)),
        additionalFormatType, adTrace?.adTrace?.adAdtrace, actionTrack))
}
