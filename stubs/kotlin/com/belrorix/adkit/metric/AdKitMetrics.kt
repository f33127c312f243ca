// Stand-in for the AdKit SDK's metrics, not shipped with this app: a metric name with its dimensions.
package com.belrorix.adkit.metric

data class AdKitMetric(val name: String, val dimensions: Map<String, String> = emptyMap()) {
    fun a(key: String, value: Any?) = copy(dimensions = dimensions + (key to value.toString()))
}

enum class AdKitMetrics {
    ADKIT_AD_TRACK_INFO, TOP_SNAP_VIEW_TIME, BOTTOM_SNAP_VIEW_TIME, ADKIT_REQUEST_FAIL, ADKIT_REQUEST_ERROR;

    fun withDimensions(key: String, value: Any?) = AdKitMetric(name).a(key, value)
}
