// Stand-in for the app's cloud functions (a server that can't be had here): a small HTTP server on
// this machine that answers getRandomQuote, getUserData, setClinicForUser and removeClinicFromUser from the Firestore
// stand-in's store. Whatever starts the app here (tests, the start command) calls start(). The app's
// URLs stay as they are: start() routes the Fuel requests whose host is listed in the system
// property "cloud.functions.hosts" (default cloud-functions.example,functions.example) to it.
package standin

import com.github.kittinunf.fuel.core.FuelManager
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder

/**
 * Serves each request on a loopback port the system picks. answer() turns the query string into a
 * decoded map and rejects a missing, blank or literal "null" bearer token with 401. Otherwise it
 * dispatches on the path, ignoring a trailing slash, to one handler per function, or answers 404.
 * Each handler returns a status and a map, which gson writes as the JSON body. start() is
 * synchronized and keeps the first server, so later calls return the same port and add no second
 * Fuel interceptor.
 */
object CloudFunctions {
    private var server: HttpServer? = null
    private val gson = Gson()

    /** Starts the server (once) and returns its port. */
    @JvmStatic @Synchronized
    fun start(): Int {
        server?.let { return it.address.port }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> answer(exchange) }
        http.start()
        server = http
        val hosts = (System.getProperty("cloud.functions.hosts") ?: "cloud-functions.example,functions.example").split(',')
        FuelManager.instance.addRequestInterceptor { next ->
            { request ->
                if (request.url.host in hosts) request.url = URL("http", "127.0.0.1", http.address.port, request.url.file)
                next(request)
            }
        }
        return http.address.port
    }

    private fun answer(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val (status, body) = when {
            token.isNullOrBlank() || token == "null" -> 401 to mapOf("error" to "unauthenticated")
            else -> when (exchange.requestURI.path.trimEnd('/')) {
                "/getRandomQuote" -> randomQuote(query["userId"], query["localClaimDate"]?.toLongOrNull(), query["lng"] ?: "en")
                "/getUserData" -> userData(query["userId"])
                "/setClinicForUser" -> setClinic(gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java) ?: emptyMap<String, Any>())
                "/removeClinicFromUser" -> removeClinic(gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java) ?: emptyMap<String, Any>())
                else -> 404 to mapOf("error" to "no such function")
            }
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private val db get() = FirebaseFirestore.getInstance()

    private fun userData(userId: String) = db.collection("users").document(userId).collection("data").document("doctorPeakFlowData")

    /** One new quote a day: NEW with the quote, CLAIMED when today's is taken, EMPTY when none is left. */
    private fun randomQuote(userId: String?, localClaimDate: Long?, lng: String): Pair<Int, Map<String, Any?>> {
        if (userId.isNullOrBlank() || localClaimDate == null) return 400 to mapOf("error" to "userId and localClaimDate are required")
        val claimedRef = db.collection("users").document(userId).collection("data").document("quotesData").collection("claimedQuotes")
        val claimed = claimedRef.get().result!!.documents
        val day = localClaimDate / 86_400_000L
        if (claimed.any { (it.getLong("localClaimDate") ?: -1L) / 86_400_000L == day }) return 200 to mapOf("state" to "CLAIMED")
        val language = if (db.collection("quotes").document(lng).get().result!!.exists()) lng else "en"
        val left = db.collection("quotes").document(language).collection("quotes").get().result!!.documents
            .filter { quote -> claimed.none { it.id == quote.id } }
        if (left.isEmpty()) return 200 to mapOf("state" to "EMPTY")
        val quote = left.random()
        claimedRef.document(quote.id).set(mapOf("quoteText" to quote["quoteText"], "quoteAuthor" to quote["quoteAuthor"],
            "claimDate" to Timestamp.now(), "localClaimDate" to localClaimDate))
        return 200 to mapOf("state" to "NEW", "quoteId" to quote.id, "quoteText" to quote["quoteText"], "quoteAuthor" to quote["quoteAuthor"])
    }

    private fun userData(userId: String?): Pair<Int, Map<String, Any?>> {
        if (userId.isNullOrBlank()) return 400 to mapOf("error" to "userId is required")
        val name = userData(userId).get().result!!.getString("userName") ?: return 404 to mapOf("error" to "no clinic connection")
        return 200 to mapOf("userName" to name)
    }

    /** Connects the user to the clinic: users/{userId}/data/doctorPeakFlowData, and one more user at the clinic. */
    private fun setClinic(body: Map<*, *>): Pair<Int, Map<String, Any?>> {
        val clinicId = body["clinicId"] as? String
        val userId = body["userId"] as? String
        if (clinicId.isNullOrBlank() || userId.isNullOrBlank()) return 400 to mapOf("error" to "clinicId and userId are required")
        val clinic = db.collection("clinics").get().result!!.documents
            .map { it.reference.collection("clinics").document(clinicId) }
            .firstOrNull { it.get().result!!.exists() } ?: return 404 to mapOf("error" to "no such clinic")
        userData(userId).set(mapOf("clinicId" to clinicId, "countryCode" to clinic.path.split('/')[1], "userName" to body["userName"]))
        clinic.update("userCount", (clinic.get().result!!.getLong("userCount") ?: 0L) + 1)
        return 200 to mapOf("result" to "ok")
    }

    /** Ends the user's clinic connection, and the clinic has one user less. */
    private fun removeClinic(body: Map<*, *>): Pair<Int, Map<String, Any?>> {
        val userId = body["userId"] as? String
        if (userId.isNullOrBlank()) return 400 to mapOf("error" to "userId is required")
        val connection = userData(userId)
        val data = connection.get().result!!
        if (!data.exists()) return 404 to mapOf("error" to "no clinic connection")
        val clinic = db.collection("clinics").document(data.getString("countryCode") ?: "")
            .collection("clinics").document(data.getString("clinicId") ?: "")
        clinic.get().result!!.getLong("userCount")?.let { clinic.update("userCount", maxOf(0L, it - 1)) }
        connection.delete()
        return 200 to mapOf("result" to "ok")
    }
}
