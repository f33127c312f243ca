// Stand-in for the AdKit SDK's ad repository and track repository interface, not shipped with this app.
package com.belrorix.adkit.repository

import com.belrorix.adkit.external.AdKitAdEntity

class AdKitRepository(private val currentlyPlayingAd: AdKitAdEntity? = null, val currentlyPlayingSlotID: String? = null) {
    fun getCurrentlyPlayingAd() = currentlyPlayingAd
}

interface AdKitTrackRepository
