// The backend's stand-in (not the real backend): what its operations do, over geo.json, tariffs.json,
// fleet.json and service.json and state kept in memory. TaxiServer.kt carries it over HTTP.
package server

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class Backend(private val dir: File, private val gson: Gson, private val stepMillis: Long) {
    data class Sms(val phone: String, val text: String, val time: Long = System.currentTimeMillis())
    data class Addr(val region: String?, val city: String?, val street: String?, val house: String?, val label: String?,
                    val latitude: Double, val longitude: Double, val fullAddress: String, val shortDescription: String,
                    val placeType: String? = null, val addressType: String? = null, val fullDescription: String = fullAddress)
    class Pending(val code: String, var attempts: Int = 0)
    class User(val phone: String) {
        var name: String? = null; var mail: String? = null; var promo: String? = null; var gratuity = 0
        var dialingDisabled = false; var pushToken: String? = null; var contractApplied = false; var contract: JsonObject? = null
        val cards = mutableListOf<MutableMap<String, Any?>>(); val bindings = mutableSetOf<String>()
        val favorites = LinkedHashMap<String, JsonObject>(); val feeds = mutableListOf<Feed>()
    }
    class Order(val id: String, val phone: String, val req: JsonObject, val tariff: JsonObject, val route: List<Pair<Double, Double>>,
                var payment: String, var cardToken: String?, val price: Double, val preTime: String?) {
        var state = if (preTime != null) "PRE_ORDER" else if (req.s("order_source") == "manual") "SELECT_CAR" else FLOW[0]; var since = System.currentTimeMillis()
        var car: JsonObject? = null; var completeTime: String? = null; var hidden = false
        var rating: Int? = null; var ratingComment: String? = null; var themes: List<String>? = null; var comment = req.s("comment")
        val chat = mutableListOf<Map<String, Any?>>()
    }
    class Feed(val feedbackId: String, val theme: String?, val createTime: Date, val messages: MutableList<Map<String, Any?>> = mutableListOf()) {
        var active = true
    }

    private fun read(name: String) = JsonParser.parseString(File(dir, name).readText())
    private val geo = read("geo.json").asJsonObject
    private val tariffs = read("tariffs.json").asJsonObject.getAsJsonArray("tariffs").map { it.asJsonObject.apply { addProperty("city", geo.s("city")) } }
    private val cars = read("fleet.json").asJsonObject.getAsJsonArray("cars").map { it.asJsonObject }
    private val service = read("service.json").asJsonObject
    private val addresses: List<Addr> = geo.getAsJsonArray("streets").flatMap { st ->
        st.asJsonObject.getAsJsonArray("houses").map { h -> h.asJsonObject.let {
            addr(st.asJsonObject.s("name"), it.s("number"), null, it.d("lat"), it.d("lon"), null) } }
    } + geo.getAsJsonArray("places").map { p -> p.asJsonObject.let {
        addr(it.s("street"), it.s("house"), it.s("label"), it.d("lat"), it.d("lon"), it.s("type")) } }
    private val random = SecureRandom()
    private val start = System.currentTimeMillis()
    private val sessions = HashMap<String, Pair<String, Long>>()
    private val codes = HashMap<String, Pending>()
    private val bans = HashMap<String, Long>()
    private val users = HashMap<String, User>()
    val orders = LinkedHashMap<String, Order>()
    val outbox = CopyOnWriteArrayList<Sms>()
    var onSms: (Sms) -> Unit = {}

    private fun addr(street: String?, house: String?, label: String?, lat: Double, lon: Double, place: String?): Addr {
        val short = label ?: "$street, $house"
        return Addr(geo.s("region"), geo.s("city"), street, house, label, lat, lon, "${geo.s("city")}, $short", short, place)
    }

    /** The phone whose session this token opened, while it lasts (a day). */
    fun session(token: String?): String? = sessions[token]?.takeIf { it.second > now() }?.first

    /** The code last sent by SMS to this phone. */
    fun lastCode(phone: String) = outbox.last { it.phone == phone }.text.substringAfter(":").substringBefore(".").trim()

    fun operation(group: String, name: String): ((Call) -> Any?)? = when (group) {
        "api" -> api[name]
        "control" -> control[name]
        "bank" -> if (name == "card") ::bank else null
        else -> null
    }

    private val api: Map<String, (Call) -> Any?> = mapOf(
        "authorize" to ::authorize, "fetchToken" to ::fetchToken,
        "refreshToken" to { c -> sessions.remove(c.str("token")) ?: throw Failure(401, "Токен устарел"); null },
        "getUser" to { c -> userJson(user(c)) },
        "updateProfile" to { c -> user(c).apply { name = c.str("name") ?: name; mail = c.str("mail") ?: mail
            gratuity = c.int("gratuity") ?: gratuity; c.str("dialingEnabled")?.let { dialingDisabled = it != "true" } }; null },
        "sendPushId" to { c -> user(c).pushToken = c.str("pushToken"); null },
        "searchAddresses" to { c -> search(c.str("query") ?: "", c.dbl("latitude"), c.dbl("longitude")) },
        "geocodeAddress" to { c -> search(c.str("address") ?: "", null, null).firstOrNull() ?: throw Failure(404, "Адрес не найден") },
        "getLocation" to { c -> addresses.minByOrNull { km(it.latitude, it.longitude, c.dbl("latitude")!!, c.dbl("longitude")!!) } },
        "getComments" to { c -> orders.values.filter { km(it.route[0], c.dbl("latitude")!!, c.dbl("longitude")!!) < 0.05 }.mapNotNull { it.comment } },
        "getPhones" to { service.getAsJsonArray("contacts") },
        "getNearbyCars" to { c -> freeCars(c.dbl("latitude")!!, c.dbl("longitude")!!, 5.0) },
        "getFtr" to { c -> val near = freeCars(c.dbl("latitude")!!, c.dbl("longitude")!!, 3.0)
            tariffs.filter { t -> near.any { car -> t.s("id") in car.getAsJsonArray("tariffs").map { it.asString } } } },
        "getFareTariff" to { tariffs }, "getTariffByUserCoordinates" to { tariffs },
        "calculateFare" to ::calculate,
        "createBillet" to { c -> create(c, c.body).let { mapOf("id" to it.id, "globalId" to "G${it.id}") } },
        "getBillet" to { c -> order(c).let { mapOf("id" to it.id, "globalId" to "G${it.id}") } },
        "repeatOrder" to { c -> create(c, order(c).req).let { mapOf("id" to it.id, "globalId" to "G${it.id}") } },
        "getOrderState" to { c -> stateJson(order(c)) },
        "getCurrentOrder" to { c -> orders.values.lastOrNull { it.phone == c.user() && tick(it).state in FLOW.dropLast(1) + "SELECT_CAR" }?.let { stateJson(it) } },
        "confirmOrder" to { c -> order(c).apply {
            if (state != FLOW[0] && state != "SELECT_CAR") throw Failure(409, "Заказ уже подтверждён")
            if (state == "SELECT_CAR") state = FLOW[0]
            car = c.str("carId")?.let { id -> cars.firstOrNull { it.s("id") == id } } ?: car; step(this) }; null },
        "cancelOrder" to { c -> order(c).apply {
            if (state in listOf("TRIP", "COMPLETE", "CANCELLED")) throw Failure(409, "Заказ нельзя отменить")
            state = "CANCELLED"; completeTime = FMT.format(Date()) }; null },
        "finishOrder" to { c -> order(c).apply {
            if (state != "TRIP" && state != "ON_PLACE") throw Failure(409, "Поездка не начата")
            state = "COMPLETE"; completeTime = FMT.format(Date()) }; null },
        "sendOrderState" to { c -> order(c).apply {
            if (c.str("state") != FLOW.getOrNull(FLOW.indexOf(state) + 1)) throw Failure(409, "Заказ в состоянии $state"); step(this) }; null },
        "modifyOrder" to { c -> order(c).apply { c.str("comment")?.let { comment = it }
            c.str("paymentMethod")?.let { payment = it; cardToken = checkPayment(user(c), it, c.str("paymentToken"), null) } }; null },
        "rateDriver" to { c -> order(c).apply { rating = c.int("rating"); ratingComment = c.str("comment") }; null },
        "sendOrderFeedback" to { c -> order(c).apply { rating = c.int("rating"); ratingComment = c.str("comment")
            themes = c.body.getAsJsonArray("tags")?.map { it.asString } }; null },
        "getAvailablePayments" to { c -> order(c).let { o -> listOf(mapOf("paymentMethod" to "CASH", "isCurrent" to (o.payment == "CASH"), "cost" to o.price)) +
            user(c).cards.map { mapOf("paymentMethod" to "CARD", "cardPan" to it["cardPan"], "isCurrent" to (o.cardToken == it["paymentToken"]), "cost" to o.price) } } },
        "getChatMessages" to { c -> order(c).chat },
        "sendChatMessage" to { c -> order(c).let { o -> if (o.car == null) throw Failure(409, "Водитель ещё не назначен")
            mapOf("text" to c.str("message"), "createTime" to CHAT.format(Date())).also { o.chat += it } } },
        "holdCard" to { c -> order(c).let { o -> o.cardToken = checkPayment(user(c), "CARD", c.str("token"), null)
            mapOf("holdId" to "H${o.id}", "amount" to o.price) } },
        "getHistory" to { c -> history(c) },
        "getHistoryPaged" to { c -> page(history(c), c) },
        "hideHistory" to { c -> order(c).hidden = true; null },
        "getFutureOrders" to { c -> orders.values.filter { it.phone == c.user() && it.state == "PRE_ORDER" }.map { preOrderJson(it) } },
        "getCommons" to ::commons,
        "getFavorites" to { c -> mapOf("addressList" to user(c).favorites.values.filter { f -> c.str("addressType")?.let { f.s("addressType") == it } ?: true }) },
        "addFavorite" to { c -> val id = c.str("id") ?: newId(); c.body.addProperty("id", id); user(c).favorites[id] = c.body; c.body },
        "deleteFavorite" to { c -> c.body.getAsJsonArray("ids").map { it.asString }.mapNotNull { user(c).favorites.remove(it) }
            .ifEmpty { throw Failure(404, "Адрес не найден") }; null },
        "applyPromo" to { c -> val p = promos().firstOrNull { it.s("code").equals(c.str("promo"), true) } ?: throw Failure(404, "Промокод не найден")
            user(c).promo = p.s("code"); promoJson(p) },
        "getPromo" to { c -> promos().firstOrNull { it.s("code") == user(c).promo }?.let { promoJson(it) } },
        "getLoyalty" to { c -> mapOf("loyalty" to orders.values.any { it.phone == c.user() && it.state == "COMPLETE" }) },
        "applyContract" to { c -> user(c).apply { if (contractApplied) throw Failure(409, "Заявка уже отправлена"); contractApplied = true }; null },
        "addCard" to ::binding, "getAddCardInfo" to ::binding,
        "bindCard" to { c -> bind(user(c), c.str("token")); null },
        "unbindCard" to ::unbind, "deleteCard" to ::unbind,
        "getFeedbackThemes" to { service.getAsJsonArray("themes") },
        "sendSupportRequest" to { c -> user(c).feeds.apply { forEach { it.active = false }; add(Feed(newId(), c.str("theme"), Date()).apply {
            messages += message(feedbackId, "client", c.str("text"), "CLIENT_MESSAGE") }) }; null },
        "getFeedbackFeeds" to { c -> page(feeds(c, true), c) },
        "getFeedbackFeedsPage" to { c -> page(feeds(c, false).reversed(), c) },
        "getFeedbackMessages" to { c -> page(feed(c).messages, c) },
        "sendFeedbackMessage" to { c -> feed(c).apply { if (!active) throw Failure(409, "Обращение закрыто")
            messages += message(feedbackId, "client", c.str("text"), "CLIENT_MESSAGE") }; null }
    )

    /** Calls tests and the host make: the SMS outbox, an order's next state, a support answer, a driver's chat line, a token's end. */
    private val control: Map<String, (Call) -> Any?> = mapOf(
        "outbox" to { c -> outbox.filter { c.str("phone") == null || it.phone == c.str("phone") } },
        "advance" to { c -> orders[c.str("orderId")]?.let { step(it).state } ?: throw Failure(404, "Заказ не найден") },
        "reply" to { c -> users.values.flatMap { it.feeds }.firstOrNull { it.feedbackId == c.str("feedbackId") }
            ?.apply { messages += message(feedbackId, "operator", c.str("text"), "OPERATOR_MESSAGE") } ?: throw Failure(404, "Обращение не найдено"); null },
        "driverSays" to { c -> orders[c.str("orderId")]?.chat?.add(mapOf("text" to c.str("text"), "createTime" to CHAT.format(Date())))
            ?: throw Failure(404, "Заказ не найден"); null },
        "expire" to { c -> sessions[c.str("token")]?.let { sessions[c.str("token")!!] = it.first to 0L }; null },
        "contract" to { c -> users.getOrPut(c.str("phone") ?: throw Failure(400, "Не указан телефон")) { User(c.str("phone")!!) }.contract =
            JsonObject().apply { addProperty("id", c.str("id")); addProperty("city", geo.s("city")); addProperty("allowDays", "1,2,3,4,5,6,7"); addProperty("allowTime", "00:00-23:59") }; null }
    )

    private fun authorize(c: Call): Any? {
        // A number as the phone step sends it ("+7" made "8"), read as libphonenumber reads a Russian one
        val phone = c.str("phone")?.takeIf { p -> PhoneNumberUtil.getInstance().run { runCatching { isValidNumber(parse(p, "RU")) }.getOrDefault(false) } }
            ?: throw Failure(400, "Неверный номер телефона")
        banned(phone)
        val recent = outbox.filter { it.phone == phone && it.time > now() - 600_000 }
        val blocked = service.getAsJsonObject("blocked").get(phone)?.let { start + it.asLong * 60_000 }?.takeIf { it > now() }
            ?: recent.takeIf { it.size >= 3 }?.let { it.first().time + 600_000 }
        if (blocked != null) throw Failure(429, "Отправка невозможна: ${minutes(blocked)} мин")
        val code = (1000 + random.nextInt(9000)).toString()
        codes[phone] = Pending(code)
        Sms(phone, "Код для входа: $code. ${c.str("hash") ?: ""}".trim()).also { outbox += it; onSms(it) }
        return null
    }

    private fun fetchToken(c: Call): Any {
        val phone = c.str("phone") ?: throw Failure(400, "Не указан телефон")
        banned(phone)
        val pending = codes[phone] ?: throw Failure(400, "Код не запрашивался")
        if (pending.code != c.str("code")) {
            if (++pending.attempts < 3) throw Failure(400, "Неверный код")
            codes.remove(phone); bans[phone] = now() + 600_000; banned(phone)
        }
        codes.remove(phone)
        val token = newId() + newId()
        sessions[token] = phone to now() + 86_400_000
        users.getOrPut(phone) { User(phone).apply { contract = service.getAsJsonObject("contracts")?.getAsJsonObject(phone) } }
        return mapOf("token" to token)
    }

    private fun banned(phone: String) {
        val until = bans[phone] ?: service.getAsJsonObject("banned").get(phone)?.let { start + it.asLong * 60_000 }
        if (until != null && until > now()) throw Failure(423, "Временная блокировка: ${minutes(until)} мин")
    }

    private fun search(query: String, lat: Double?, lon: Double?): List<Addr> {
        val words = query.lowercase().split(' ', ',').filter { it.isNotBlank() }
        val number = words.lastOrNull { it[0].isDigit() }
        return addresses.filter { a -> words.all { it == number || "${a.street} ${a.label ?: ""}".lowercase().contains(it) } }
            .filter { number == null || it.house?.startsWith(number) == true }
            .sortedBy { if (lat == null || lon == null) 0.0 else km(it.latitude, it.longitude, lat, lon) }
            .take(20)
    }

    private fun calculate(c: Call): Any {
        val points = c.list("coordinates").map { it.d("latitude") to it.d("longitude") }
        if (points.isEmpty()) throw Failure(500, "Не указан адрес подачи")
        val promo = c.phone?.let { users[it]?.promo }
        val contract = c.phone?.let { users[it]?.contract }
        return mapOf("costs" to tariffs.mapNotNull { t -> price(t, points, c.list("options"), promo)?.let {
            mapOf("id" to t.s("id"), "tariff" to t, "cost" to it, "promoId" to promo, "contractAvailable" to (contract != null), "contractId" to contract?.s("id")) } })
    }

    /** From the tariff: boarding plus each kilometre of the route and the options asked for; null when it has not one of them. */
    private fun price(tariff: JsonObject, route: List<Pair<Double, Double>>, options: List<JsonObject>, promo: String?): Double? {
        val cost = tariff.getAsJsonObject("in")
        val extra = options.sumOf { o -> (tariff.getAsJsonArray("options") + (tariff.getAsJsonArray("babies") ?: JsonArray())).map { it.asJsonObject }
            .firstOrNull { it.s("id") == o.s("id") }?.d("price")?.times(o.get("count")?.asInt ?: 1) ?: return null }
        val km = route.zipWithNext { a, b -> km(a, b.first, b.second) }.sum()
        val sum = maxOf(cost.d("costUp") + cost.d("costKm") * km, cost.d("minCost")) + extra
        val discount = promos().firstOrNull { it.s("code") == promo }?.get("discount")?.asInt ?: 0
        return (sum * (100 - discount) / 100).roundToInt().toDouble()
    }

    private fun create(c: Call, req: JsonObject): Order {
        val user = user(c)
        val from = req.get("lat_from")?.asDouble to req.get("lon_from")?.asDouble
        if (from.first == null || from.second == null) throw Failure(500, "Не указан адрес подачи")
        val tariff = tariffs.firstOrNull { it.s("id") == (req.s("tariff") ?: "ECONOMY") } ?: throw Failure(500, "Тариф ${req.s("tariff")} не найден")
        val route = listOf(from.first!! to from.second!!) + (req.getAsJsonArray("additional_addresses") ?: JsonArray()).map {
            it.asJsonObject.d("latitude") to it.asJsonObject.d("longitude") } +
            listOfNotNull(req.get("lat_to")?.let { it.asDouble to req.get("lon_to").asDouble })
        if (orders.values.any { it.phone == user.phone && it.state in FLOW.dropLast(1) && it.route[0] == route[0] })
            throw Failure(41, "Такой заказ уже создан")
        val payment = req.s("payment_type") ?: "CASH"
        val card = checkPayment(user, payment, req.s("card_token"), req.s("contract_id"))
        val options = (req.getAsJsonArray("car_options") ?: JsonArray()).map { it.asJsonObject }
        val price = req.get("fix_price")?.takeIf { "FIX" in tariff.s("id")!! }?.asDouble // a FIX tariff takes the price the user set
            ?: price(tariff, route, options, user.promo) ?: throw Failure(500, "Тариф ${tariff.s("id")} без нужных опций")
        // The ride screen sends the time as "dd-MM-yyyy HH:mm"; the pre-order list reads the server's form (FMT)
        val time = req.s("time")?.let { SimpleDateFormat("dd-MM-yyyy HH:mm").parse(it, ParsePosition(0)) ?: throw Failure(400, "Неверное время заказа") }
        return Order(newId(), user.phone, req, tariff, route, payment, card, price, time?.let { FMT.format(it) }).also { orders[it.id] = it }
    }

    /** The card token the order is paid with; 505 when the payment can't be taken. */
    private fun checkPayment(user: User, payment: String, token: String?, contract: String?): String? = when (payment) {
        "CARD" -> (user.cards.firstOrNull { token == null || it["paymentToken"] == token } ?: throw Failure(505, "Карта не привязана"))["paymentToken"] as String
        "CONTRACT" -> if (contract != null && contract == user.contract?.s("id")) null else throw Failure(505, "Договор ${contract ?: ""} не найден")
        "GOOGLE_PAY" -> token ?: throw Failure(505, "Оплата Google Pay не прошла")
        else -> null
    }

    /** Moves an order through FLOW: a step per stepMillis, or one now (control call, confirm, the client's state). */
    private fun tick(o: Order): Order {
        while (o.state in FLOW.dropLast(1) && now() - o.since >= stepMillis) { o.since += stepMillis; next(o) }
        return o
    }

    private fun step(o: Order): Order {
        if (o.state !in FLOW.dropLast(1)) throw Failure(409, "Заказ в состоянии ${o.state}")
        o.since = now(); next(o); return o
    }

    private fun next(o: Order) {
        o.state = FLOW[FLOW.indexOf(o.state) + 1]
        if (o.car == null) o.car = freeCars(o.route[0].first, o.route[0].second, 50.0).firstOrNull { car ->
            car.getAsJsonArray("tariffs").any { it.asString == o.tariff.s("id") } }
        if (o.state == "COMPLETE") o.completeTime = FMT.format(Date())
    }

    private fun freeCars(lat: Double, lon: Double, radius: Double) = cars
        .filter { car -> orders.values.none { it.car?.s("id") == car.s("id") && it.state in FLOW.drop(1).dropLast(1) } }
        .map { it.deepCopy().apply { addProperty("latitude", d("lat")); addProperty("longitude", d("lon")); addProperty("distance", km(d("lat"), d("lon"), lat, lon)) } }
        .filter { it.d("distance") <= radius }.sortedBy { it.d("distance") }

    private fun order(c: Call): Order {
        val o = orders[c.str("orderId")] ?: throw Failure(404, "Заказ не найден")
        if (o.phone != c.user()) throw Failure(403, "Нет доступа к заказу")
        return tick(o)
    }

    private fun taxiOrder(o: Order) = mapOf("id" to o.id, "tariff" to o.tariff.s("id"), "city_from" to o.req.s("city_from"),
        "street" to o.req.s("street_from"), "house_number" to o.req.s("house_from"), "start_free_place" to o.req.s("from_additional"),
        "finish_city" to o.req.s("city_to"), "finish_street" to o.req.s("street_to"), "finish_house_number" to o.req.s("house_to"),
        "finish_free_place" to o.req.s("to_additional"), "finish_lat" to o.req.get("lat_to")?.asDouble, "finish_lon" to o.req.get("lon_to")?.asDouble,
        "cost" to o.price, "payment_type" to o.payment)

    private fun stateJson(o: Order) = mapOf("state" to o.state, "order" to taxiOrder(o), "car" to o.car,
        "driver" to o.car?.getAsJsonObject("driver").takeIf { o.state in FLOW.drop(1) },
        "freeCars" to if (o.state == "SELECT_CAR") freeCars(o.route[0].first, o.route[0].second, 50.0).filter { car ->
            car.getAsJsonArray("tariffs").any { it.asString == o.tariff.s("id") } } else null)

    private fun history(c: Call) = c.user().let { user -> orders.values.filter { it.phone == user && !it.hidden && tick(it).state in listOf("COMPLETE", "CANCELLED") }
        .reversed().map { o -> mapOf("id" to o.id, "totalFull" to o.price, "completeTime" to o.completeTime, "paymentMethod" to o.payment,
            "addressFrom" to "${o.req.s("street_from")}, ${o.req.s("house_from")}", "addressTo" to addressTo(o),
            "city_from" to o.req.s("city_from"), "street" to o.req.s("street_from"), "house_number" to o.req.s("house_from"),
            "finish_city" to o.req.s("city_to"), "finish_street" to o.req.s("street_to"), "finish_house_number" to o.req.s("house_to"),
            "latitude" to o.route[0].first, "longitude" to o.route[0].second, "finishLatitude" to o.req.get("lat_to")?.asDouble,
            "finishLongitude" to o.req.get("lon_to")?.asDouble, "comment" to o.comment, "wish_comment" to o.req.s("wish_comment"),
            "tariff" to o.tariff.s("id"), "tariffName" to o.tariff.s("carGroupName"), "options" to o.req.get("car_options"),
            "car" to o.car, "driver" to o.car?.get("driver"), "ratingInfo" to o.rating?.let { mapOf("rating" to it, "comment" to o.ratingComment, "themes" to o.themes) }) } }

    private fun preOrderJson(o: Order) = mapOf("id" to o.id, "preTime" to o.preTime, "addressFrom" to "${o.req.s("street_from")}, ${o.req.s("house_from")}",
        "addressTo" to addressTo(o), "paymentMethod" to o.payment, "city_from" to o.req.s("city_from"), "tariff" to o.tariff.s("id"),
        "tariffName" to o.tariff.s("carGroupName"), "latitude" to o.route[0].first, "longitude" to o.route[0].second,
        "finishLatitude" to o.req.get("lat_to")?.asDouble, "finishLongitude" to o.req.get("lon_to")?.asDouble, "approximateCost" to o.price)

    private fun addressTo(o: Order) = o.req.s("street_to")?.let { "$it, ${o.req.s("house_to")}" }

    /** The user's addresses by how often their rides started or ended there. */
    private fun commons(c: Call): Any = orders.values.filter { it.phone == c.user() }
        .flatMap { o -> listOfNotNull(Triple(o.req.s("street_from"), o.req.s("house_from"), o.route[0]),
            o.req.s("street_to")?.let { Triple(it, o.req.s("house_to"), o.route.last()) }) }
        .groupBy { it.first to it.second }.map { (k, v) -> mapOf("street" to k.first, "house" to k.second, "city" to geo.s("city"),
            "latitude" to v[0].third.first, "longitude" to v[0].third.second, "fullAddress" to "${geo.s("city")}, ${k.first}, ${k.second}", "count" to v.size) }
        .sortedByDescending { it["count"] as Int }

    private fun binding(c: Call): Any {
        val user = user(c)
        val token = user.bindings.firstOrNull() ?: newId().also { user.bindings += it }
        return mapOf("url" to "${c.baseUrl}bank/card?token=$token", "token" to token)
    }

    private fun bind(user: User, token: String?) {
        if (token == null || !user.bindings.remove(token)) throw Failure(404, "Привязка карты не найдена")
        user.cards.forEach { it["main"] = false }
        user.cards += mutableMapOf("cardPan" to "4276 **** **** ${1000 + random.nextInt(9000)}", "cardExpire" to SimpleDateFormat("MM/yyyy").format(Date(now() + 4 * 365 * 86_400_000L)), "paymentToken" to token, "main" to true, "type" to "CARD")
    }

    private fun unbind(c: Call): Any? {
        if (!user(c).cards.removeIf { it["paymentToken"] == c.str("token") }) throw Failure(404, "Карта не найдена")
        return null
    }

    /** The bank's card page: GET gives its texts, POST binds the card of its token. */
    private fun bank(c: Call): Any? = if (c.method == "GET") service.getAsJsonArray("bankTexts")
        else null.also { bind(users.values.firstOrNull { c.str("token") in it.bindings } ?: throw Failure(404, "Привязка карты не найдена"), c.str("token")) }

    private fun userJson(u: User) = mapOf("phone" to u.phone, "name" to u.name, "mail" to u.mail, "promo" to u.promo,
        "promoTerm" to promos().firstOrNull { it.s("code") == u.promo }?.s("term"), "gratuity" to u.gratuity, "dialingDisabled" to u.dialingDisabled,
        "ridesCount" to orders.values.count { it.phone == u.phone && it.state == "COMPLETE" }, "cards" to u.cards,
        "paymentToken" to u.cards.firstOrNull { it["main"] == true }?.get("paymentToken"), "paymentMethod" to if (u.cards.isEmpty()) "CASH" else "CARD",
        "contractInfo" to listOfNotNull(u.contract))

    private fun promos() = service.getAsJsonArray("promos").map { it.asJsonObject }
    private fun promoJson(p: JsonObject) = mapOf("promo" to p.s("code"), "promoTerm" to p.s("term"), "discount" to p.get("discount").asInt)
    private fun user(c: Call) = users.getOrPut(c.user()) { User(c.user()) }
    private fun feeds(c: Call, active: Boolean) = user(c).feeds.filter { it.active == active }
        .map { mapOf("feedbackId" to it.feedbackId, "theme" to it.theme, "createTime" to it.createTime) }
    private fun feed(c: Call) = user(c).feeds.firstOrNull { it.feedbackId == c.str("feedbackId") } ?: throw Failure(404, "Обращение не найдено")
    private fun message(id: String, author: String, text: String?, type: String) = mapOf("feedbackId" to id, "author" to author, "text" to text, "createTime" to Date(), "eventType" to type)
    private fun <T> page(items: List<T>, c: Call): List<T> {
        val rows = c.int("rowCount") ?: 20
        return items.drop((maxOf(c.int("pageNumber") ?: 1, 1) - 1) * rows).take(rows)
    }
    private fun newId() = (100000 + random.nextInt(900000)).toString()
    private fun now() = System.currentTimeMillis()
    private fun minutes(until: Long) = ((until - now()) / 60_000 + 1)
    private fun km(a: Pair<Double, Double>, lat: Double, lon: Double) = km(a.first, a.second, lat, lon)

    companion object {
        val FLOW = listOf("SEARCHING_DRIVER", "ACCEPTED_DRIVER", "ON_PLACE", "TRIP", "COMPLETE")
        val FMT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val CHAT = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")

        /** Great-circle distance in kilometres. */
        fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val r = Math.PI / 180
            val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
            return 2 * 6371 * asin(sqrt(h))
        }
    }
}

private fun JsonObject.s(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
private fun JsonObject.d(name: String): Double = get(name).asDouble
