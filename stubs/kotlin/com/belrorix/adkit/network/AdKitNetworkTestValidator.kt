// Stand-in for the AdKit SDK's network test validator, not shipped with this app: the requests and responses seen.
package com.belrorix.adkit.network

import com.belrorix.adkit.internal.ln
import com.belrorix.adkit.internal.mn
import java.util.concurrent.CopyOnWriteArrayList

object AdKitNetworkTestValidator {
    val requests = CopyOnWriteArrayList<ln>()
    val responses = CopyOnWriteArrayList<mn>()
    fun addRequest(request: ln) { requests.add(request) }
    fun addResponse(response: mn) { responses.add(response) }
}
