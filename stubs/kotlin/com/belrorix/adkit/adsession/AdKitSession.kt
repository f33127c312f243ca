// Stand-in for the AdKit SDK's session, not shipped with this app: the banner track sequence number.
package com.belrorix.adkit.adsession

import java.util.concurrent.atomic.AtomicLong

class AdKitSession {
    val trackSequenceNumber = AtomicLong()
    fun incrementTrackSequenceNumberForBannerInteraction() { trackSequenceNumber.incrementAndGet() }
}
