/*
 * Sets up a repeating config sync. startSync calls the engine with 0L and chains startPeriodicSync
 * after it. startPeriodicSync reads COF_SYNC_INTERVAL_MINUTES from the engine and builds a
 * minute-based stream. On each emission it passes the wrapped device id to the syncer. The
 * subscription goes to the disposable manager, together with a callback that logs "cof sync
 * error".
 */
package com.belrorix.adkit.config

import com.belrorix.adkit.internal.C2
import com.belrorix.adkit.internal.Em
import com.belrorix.adkit.internal.F2
import com.belrorix.adkit.internal.J9
import com.belrorix.adkit.internal.L5
import com.belrorix.adkit.internal.M
import com.belrorix.adkit.internal.Po
import com.belrorix.adkit.internal.T5
import com.belrorix.adkit.internal.Yb
import com.belrorix.adkit.internal.g7

import java.util.concurrent.TimeUnit

class AdKitCofDataSyncer(
    private val circumstanceEngine: L5,
    private val circumstanceEngineSyncer: T5,
    private val deviceIdProvider: J9,
    private val disposableManager: M,
    private val scheduler: F2,
    private val logger: C2
) {
    /**
     * The 0 and syncInterval arguments are both in minutes, and the stream runs on a computation
     * scheduler tagged with this class name.
     */
    private fun getFlowable(syncInterval: Long): Yb<Long> {
        return Yb.a(0, syncInterval, TimeUnit.MINUTES,
            scheduler.computation("AdKitCofDataSyncer")).d()
    }

    fun startPeriodicSync() {
        disposableManager
            .addDisposable(
                Po.a(
                    getFlowable(circumstanceEngine.c(AdKitCofConfiguration.COF_SYNC_INTERVAL_MINUTES))
                        .a { circumstanceEngineSyncer.a(Em.a(deviceIdProvider.a())) },
                    { logger.ads("AdKitCofDataSyncer", "cof sync error", it) }
                )
            )
    }

    /**
     * The engine call's result is returned with startPeriodicSync chained onto it, so the periodic
     * sync is set up from inside that chain.
     */
    fun startSync(): g7 {
        return circumstanceEngine.a(0L).a { startPeriodicSync() }
    }
}
