// The README's AdKit example: AdKitHttpClient wired to the stand-in collaborators, sending two requests to a
// server on this machine, printing the answers and the metrics recorded.
package com.belrorix.adkit.example

import com.belrorix.adkit.config.AdKitConfigsSetting
import com.belrorix.adkit.internal.C2
import com.belrorix.adkit.internal.Dc
import com.belrorix.adkit.internal.F2
import com.belrorix.adkit.internal.Fc
import com.belrorix.adkit.internal.L9
import com.belrorix.adkit.internal.S0
import com.belrorix.adkit.internal.T0
import com.belrorix.adkit.internal.Vk
import com.belrorix.adkit.internal.j0
import com.belrorix.adkit.internal.ln
import com.belrorix.adkit.internal.y2
import com.belrorix.adkit.internal.z2
import com.belrorix.adkit.network.AdKitHttpClient
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * Port 0 lets the system pick a free port, which is read back below into base, so the example
 * never clashes with a port in use; backlog 0 takes the system default.
 */
fun main() {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    // Contexts match by path prefix, so any path under /serve is answered, and the requested path
    // is echoed in the JSON body.
    server.createContext("/serve") { exchange ->
        val body = "{\"ad\":\"banner for ${exchange.requestURI.path}\"}".toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    server.start()
    val base = "http://127.0.0.1:${server.address.port}"

    val metrics = Fc()
    val settings = AdKitConfigsSetting(cofEnabledLogAppId = true, appId = "com.nordelix.aestheticscreenkit",
        logCountry = true, cofServeUrl = "$base/serve")
    // settings point cofServeUrl at the local server, and metrics is the same Fc instance printed
    // after the loop.
    val client = AdKitHttpClient({ T0() }, j0(), { Dc() }, z2(), S0(), y2(), F2(), C2(), settings, L9(), metrics)

    for (request in listOf(ln("$base/ads", Vk.AD), ln("$base/init", Vk.INIT))) {
        // blockingGet waits for the answer, so the two requests go out one after the other in list
        // order.
        val response = client.issueRequest(request, 0).single.blockingGet()
        println("${request.e()} ${request.g()} -> ${response.a()} ${response.d()} ${response.body}")
    }
    println("metrics recorded: ${metrics.counted}")
    // stop(0) closes at once, without waiting for open exchanges.
    server.stop(0)
}
