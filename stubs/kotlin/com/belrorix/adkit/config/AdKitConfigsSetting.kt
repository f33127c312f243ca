// Stand-in for the AdKit SDK's configs setting, not shipped with this app: what to log and which URLs to override.
package com.belrorix.adkit.config

class AdKitConfigsSetting(
    val cofEnabledLogAppId: Boolean = false,
    val appId: String = "",
    private val logCountry: Boolean = false,
    val cofInitUrl: String = "",
    val cofRegisterUrl: String = "",
    val cofServeUrl: String = "",
    val cofTrackUrl: String = ""
) {
    fun shouldLogCountry() = logCountry
    fun shouldOverrideInitUrl() = cofInitUrl.isNotEmpty()
    fun shouldOverrideRegisterUrl() = cofRegisterUrl.isNotEmpty()
    fun shouldOverrideServeUrl() = cofServeUrl.isNotEmpty()
    fun shouldOverrideTrackUrl() = cofTrackUrl.isNotEmpty()
}

/** Config keys with their defaults. */
enum class AdKitCofConfiguration(val defaultValue: Long) {
    COF_SYNC_INTERVAL_MINUTES(60)
}
