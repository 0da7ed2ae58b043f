/*
 * Robolectric tests that drive TaxiDataSourceImpl over HTTP against a local TaxiServer. They cover
 * sign-in by code, address search, fare calculation, the order lifecycle and the error codes the
 * envelope is mapped to. Each test starts a fresh server, client and data source. The call helper
 * subscribes through subscribeWithHandlers and pumps the main looper until a value or error
 * arrives, so either outcome comes back as a plain object that the test casts.
 */
package api

import android.os.Looper
import cf.ApiClient
import cf.ApiClientImpl
import com.google.gson.GsonBuilder
import com.syneza.beans.Address
import com.syneza.beans.CalcListWrapper
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.OptionRequest
import com.syneza.beans.PaymentType
import com.syneza.beans.TaxiOrderStateWrapper
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.BaseResponse
import com.syneza.repo.net.data.BilletResponse
import com.syneza.repo.net.data.CalcRequest
import com.syneza.repo.net.data.OrderRequest
import com.syneza.repo.net.data.OrderStateRequest
import com.syneza.repo.net.data.SearchRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.repo.net.data.TokenResponse
import com.syneza.utils.subscribeWithHandlers
import io.reactivex.Observable
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Backend
import server.TaxiServer

/** The client against the backend's stand-in, answers read through ResponseRxKt as the app reads them. */
@RunWith(RobolectricTestRunner::class)
class TaxiDataSourceImplTest {
    private lateinit var server: TaxiServer
    private lateinit var client: ApiClient
    private lateinit var api: TaxiApi

    @Before
    fun setUp() {
        // A step of 600_000 ms, so within a test an order changes state only through the explicit
        // advance request.
        server = TaxiServer(stepMillis = 600_000).start()
        val context = RuntimeEnvironment.getApplication()
        // The same lenient Gson with this date format is shared by the HTTP client and the data
        // source.
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").setLenient().create()
        client = ApiClientImpl(context, gson, server.url)
        api = TaxiDataSourceImpl(context, gson, client)
    }

    @After
    fun tearDown() = server.stop()

    /** The answer, or the ExceptionWrapper ResponseRxKt maps it to. */
    private fun <T> call(observable: Observable<T>): Any? {
        var answer: Any? = null
        var done = false
        // Success and error both land in answer, so callers cast to whichever they expect: a
        // response or the mapped ExceptionWrapper.
        observable.subscribeWithHandlers({ answer = it; done = true }, { answer = it; done = true })
        // Waits at most 10 s. On timeout answer stays null, and the caller's non-null cast then
        // throws.
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            // Delivers whatever has been posted to the main looper, where the handlers may run;
            // the short sleep avoids a busy spin.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answer
    }

    private fun signIn(phone: String): String {
        call(api.authorize("hash0000000", AuthRequest(phone)))
        // The server records the last code it sent to each phone, so the test reads that code back
        // rather than parsing the message.
        val token = (call(api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone)))) as TokenResponse).data!!.token!!
        // Later calls carry this token through the shared client.
        client.token = token
        return token
    }

    /**
     * The default latitude 53.2012 supplies a pickup point. Tests pass null to omit it, or another
     * latitude to vary the order.
     */
    private fun order(phone: String, payment: PaymentType = PaymentType.CASH, lat: Double? = 53.2012) = OrderRequest(phone,
            street_from = "улица Ленина", house_from = "5", lat_from = lat, lon_from = 50.1031,
            street_to = "Садовая улица", house_to = "8", lat_to = 53.1971, lon_to = 50.0990, payment_type = payment)

    @Test
    fun signInTakesTheCodeSentBySmsAndRefusesOthers() {
        val sent = call(api.authorize("hash0000000", AuthRequest("89270001122"))) as BaseResponse<*>
        assertEquals(true, sent.success)
        val sms = server.backend.outbox.last()
        // The hash passed to authorize must end the sent message text.
        assertTrue(sms.text.endsWith("hash0000000"))
        val code = server.backend.lastCode("89270001122")
        // Chooses a code that always differs from the real one: 2222 when the real code is 1111,
        // otherwise 1111.
        val wrong = call(api.fetchToken(TokenRequest("89270001122", if (code == "1111") "2222" else "1111"))) as TokenResponse
        assertEquals(false, wrong.success)
        val right = call(api.fetchToken(TokenRequest("89270001122", code))) as TokenResponse
        client.token = right.data!!.token
        // userRx uses the token just set on the client and returns the signed-in phone.
        assertEquals("89270001122", api.userRx.blockingGet().data!!.phone)

        // The server refuses these two numbers. The first gets a temporary block message whose
        // part after the first colon ends in minutes; the second gets a cannot-send message.
        val banned = call(api.authorize(null, AuthRequest("89990000001"))) as BaseResponse<*>
        assertTrue(banned.message!!.startsWith("Временная блокировка") && banned.message!!.split(":")[1].trim().endsWith("мин"))
        val blocked = call(api.authorize(null, AuthRequest("89990000002"))) as BaseResponse<*>
        assertTrue(blocked.message!!.startsWith("Отправка невозможна"))
    }

    @Test
    fun addressSearchFindsTheHouseNearestFirst() {
        // Searching near 53.2030, 50.1077 puts house 12 first, the house at exactly that latitude.
        val found = (call(api.searchAddresses(SearchRequest("ленина 1", 53.2030, 50.1077))) as BaseResponse<*>).data as List<*>
        val first = found.first() as Address
        assertEquals("12", first.house)
        assertEquals("улица Ленина", first.street)
        assertEquals(53.2030, first.latitude!!, 1e-6)
        // An unknown query yields an empty list, not an error.
        assertTrue((call(api.searchAddresses(SearchRequest("нет такой"))) as BaseResponse<*>).data.let { it as List<*> }.isEmpty())
    }

    @Test
    fun fareFollowsTariffDistanceAndOptions() {
        // Backend.km gives the distance the server uses, so the expected fare can be recomputed
        // here.
        val km = Backend.km(53.2001, 50.1002, 53.2150, 50.1330)
        val request = CalcRequest(listOf(CalcRequest.Coordinate(53.2001, 50.1002), CalcRequest.Coordinate(53.2150, 50.1330)),
                options = listOf(OptionRequest("CHILD_SEAT", 1)))
        val costs = (call(api.calculateFare(request)) as BaseResponse<*>).data.let { it as CalcListWrapper }.costs!!
        assertEquals(listOf("ECONOMY", "COMFORT"), costs.map { it.id })
        // The economy fare is 59 plus 14 per km, at least 119, plus 100 for the one child seat,
        // rounded. For example, 2 km gives max(87, 119) + 100 = 219.
        assertEquals((maxOf(59 + 14 * km, 119.0) + 100).roundToInt().toDouble(), costs[0].cost!!, 0.0)
    }

    @Test
    fun orderMovesOnAndIsCancelled() {
        signIn("89270003344")
        val id = (call(api.createBillet(order("89270003344"))) as BilletResponse).data!!.id!!
        // Fetches the order state afresh on each invocation.
        val state = { (call(api.getOrderState(OrderStateRequest(id))) as BaseResponse<*>).data as TaxiOrderStateWrapper }
        assertEquals("SEARCHING_DRIVER", state().state!!.name)
        (URL("${server.url}control/advance?orderId=$id").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.inputStream.close()
        // The POST to control/advance moves the order one step, from searching to accepted.
        assertEquals("ACCEPTED_DRIVER", state().state!!.name)
        assertEquals(true, (call(api.cancelOrder(OrderStateRequest(id))) as BaseResponse<*>).success)
        assertEquals("CANCELLED", state().state!!.name)
        // A cancelled order still appears in the history.
        assertTrue(api.historyRx.blockingGet().data!!.any { it.id == id })
    }

    @Test
    fun envelopeErrorsAreMapped() {
        val token = signIn("89270005566")
        val id = (call(api.createBillet(order("89270005566"))) as BilletResponse).data!!.id!!
        // A second order for the same phone is mapped to code 992.
        assertEquals(992, (call(api.createBillet(order("89270005566"))) as ExceptionWrapper).code)
        // Without a pickup latitude the error is 995, with the missing-pickup message.
        val noPickup = call(api.createBillet(order("89270005566", lat = null))) as ExceptionWrapper
        assertEquals(995 to "Не указан адрес подачи", noPickup.code to noPickup.msg)
        // Card payment with this pickup latitude returns a BilletResponse with code 505 rather
        // than an ExceptionWrapper, so this code is not mapped.
        assertEquals(505, (call(api.createBillet(order("89270005566", PaymentType.CARD, 53.2056))) as BilletResponse).code)

        // Signing in as another user replaces the client's token.
        signIn("89270007788")
        // Asking for another user's order state is mapped to 998.
        assertEquals(998, (call(api.getOrderState(OrderStateRequest(id))) as ExceptionWrapper).code)
        // After refreshToken, the token still set on the client is answered with 997.
        api.refreshToken(client.token).blockingGet()
        assertEquals(997, (call(api.getUser()) as ExceptionWrapper).code)
        // The first user's token stays valid throughout.
        client.token = token
        assertFalse(call(api.getUser()) is ExceptionWrapper)
    }
}
