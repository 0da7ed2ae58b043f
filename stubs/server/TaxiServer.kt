// The backend's stand-in (not the real backend): a small HTTP server, JDK HttpServer + Gson, that
// answers every operation of api.TaxiApi at POST /api/<operation> from the data files beside this
// file and state in memory. README.md, "The backend's stand-in", says how to start it.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One call: its query parameters, JSON body and the phone of the session its token opened. */
class Call(val method: String, val query: Map<String, String>, val body: JsonObject, val phone: String?, val baseUrl: String) {
    fun str(name: String): String? = query[name] ?: body.get(name)?.takeUnless { it.isJsonNull }?.asString
    fun dbl(name: String): Double? = str(name)?.toDoubleOrNull()
    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
    fun list(name: String) = body.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
    fun user(): String = phone ?: throw Failure(401, "Токен устарел")
}

/** Ends a call with the envelope's success false, the code and the message. */
class Failure(val code: Int, message: String) : Exception(message)

class TaxiServer(dataDir: File = File(System.getProperty("server.data", "stubs/server")), stepMillis: Long = 20_000) {
    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
    val backend = Backend(dataDir, gson, stepMillis)
    private lateinit var http: HttpServer
    val url get() = "http://127.0.0.1:${http.address.port}/"

    /** Starts on the loopback port given, 0 for any free one. */
    fun start(port: Int = 0): TaxiServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newFixedThreadPool(4)
        http.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val query = ex.requestURI.rawQuery?.split("&")?.filter { "=" in it }?.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        } ?: emptyMap()
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val parts = ex.requestURI.path.trim('/').split("/")
        val (status, answer) = try {
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val call = Call(ex.requestMethod, query, body, backend.session(token), url)
            val op = if (parts.size == 2) backend.operation(parts[0], parts[1]) else null
            if (op == null) 404 to mapOf("message" to "No operation ${ex.requestURI.path}", "error" to "Not Found", "status" to 404)
            else 200 to try {
                synchronized(backend) { op(call) }.let { if (parts[0] == "bank" && it is List<*>) it else envelope(true, null, null, it) }
            } catch (f: Failure) {
                envelope(false, f.code, f.message, null)
            }
        } catch (e: RuntimeException) {
            400 to mapOf("message" to "Bad request: ${e.message}", "error" to "Bad Request", "status" to 400)
        }
        val bytes = gson.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun envelope(success: Boolean, code: Int?, message: String?, data: Any?) =
        mapOf("success" to success, "code" to code, "message" to message, "data" to data)
}

/** Starts the stand-in on its own: argument 1 is the port (8080, the app's api_base_url, if none). */
fun main(args: Array<String>) {
    val server = TaxiServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Taxi backend stand-in at ${server.url}; SMS codes are printed here")
    server.backend.onSms = { println("SMS to ${it.phone}: ${it.text}") }
}
