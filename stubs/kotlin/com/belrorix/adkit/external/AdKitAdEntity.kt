// Stand-in for the AdKit SDK's ad entity and banner events, not shipped with this app.
package com.belrorix.adkit.external

import com.belrorix.adkit.adtrack.SnapView
import com.belrorix.adkit.internal.h2
import com.belrorix.adkit.internal.v2

data class AdResponsePayload(val snaps: List<SnapView>)
data class AdRenderData(private val adTrace: String?) { fun d() = adTrace }
data class AdResponse(private val renderData: AdRenderData, val adType: h2) { fun e() = renderData }
data class AdEntity(private val payload: AdResponsePayload?, private val response: AdResponse) { fun g() = payload; fun f() = response }

data class AdKitAdEntity(val entity: AdEntity, val additionalFormatType: v2) {
    val adType get() = entity.f().adType
}

open class InternalEvent
object BannerAdImpressionRecorded : InternalEvent()
data class InternalEventWithSlotId(val event: InternalEvent, val slotId: String?)
