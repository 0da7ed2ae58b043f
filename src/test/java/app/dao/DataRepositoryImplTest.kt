/*
 * Runs DataRepositoryImpl through the app's own Koin setup, with a fresh Koin start for each test.
 * Every repository call goes through onIo on one worker thread. LiveData results are read with
 * await, which pumps the main looper until the first value arrives. Each test saves records and
 * reads them back by a direct call, through LiveData or through a blocking stream read. It then
 * checks how replaces, updates, clears and removals change what is read.
 */
package app.dao

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.CommonAddress
import com.syneza.beans.ContactType
import com.syneza.beans.Contacts
import com.syneza.beans.CreditCard
import com.syneza.beans.ExternalBillet
import com.syneza.beans.Favorite
import com.syneza.beans.FavoriteAddressType
import com.syneza.beans.Option
import com.syneza.beans.OptionRequest
import com.syneza.beans.OrderHistory
import com.syneza.beans.PaymentType
import com.syneza.beans.PointApi
import com.syneza.beans.PreOrder
import com.syneza.beans.RatingInfo
import com.syneza.beans.ResultCallback
import com.syneza.beans.RoutePoint
import com.syneza.beans.Tariff
import com.syneza.beans.TariffIcon
import com.syneza.beans.User
import com.syneza.di.ModulesAppModuleClosure1x3
import com.syneza.di.ModulesAppModuleClosure1x5
import com.syneza.repo.db.AppDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** DataRepositoryImpl on AppDb as the app's Koin definitions build it; writes run off the main thread as Room requires. */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryImplTest {
    /**
     * One worker thread runs every repository call that touches the database, and because it is
     * single, it also keeps those calls in the order they were submitted.
     */
    private val io = Executors.newSingleThreadExecutor()
    private lateinit var repo: DataRepository

    @Before
    fun setUp() {
        // Koin is started again before each test, and tearDown stops it, so each single is built
        // at most once per test and no instance carries over.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { ModulesAppModuleClosure1x5(this, it) }
                single { ModulesAppModuleClosure1x3(this, it) }
            })
        }
        // The definition is chosen by the declared type of repo.
        repo = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        // AppDb is fetched and closed while Koin is still running, because after stopKoin
        // GlobalContext.get() has nothing to return.
        GlobalContext.get().get<AppDb>().close()
        stopKoin()
        io.shutdown()
    }

    /**
     * Blocks the test thread until the block has run on the worker. A throw inside the block comes
     * back from get() as an ExecutionException and fails the test. get() also makes the worker's
     * writes visible to the test thread.
     */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    /**
     * Waits up to five seconds for the first value the LiveData delivers, and returns null if none
     * arrives.
     */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        // The flag tells a delivered null apart from no delivery yet.
        var set = false
        val observer = Observer<T> { value = it; set = true }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        // LiveData calls its observer on the main thread, and Robolectric's main looper only runs
        // posted work when idled. Each pass therefore idles the looper and sleeps briefly so
        // background work has time to post.
        while (!set && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return value
    }

    @Test
    fun userAndOrderDraftAreSavedPerPhone() {
        val user = User("89001234567", name = "Anna", cards = listOf(CreditCard("4242 **** 4242", "12/2030")),
            accessTime = 5, gratuity = 10, paymentMethod = PaymentType.CARD)
        onIo { repo.saveUser(user) }
        assertEquals(user, onIo { repo.getUser("89001234567") })
        assertEquals(user, repo.getUserLive("89001234567").await())
        assertEquals(listOf(user), repo.getUsers("89001234567").blockingFirst())

        val billet = Billet("89001234567", "Moscow", "Mall", "Lenina", "1", null, 55.7, 37.6, true, "favorite")
            .apply { points = listOf(RoutePoint("Tverskaya 2", city = "Moscow", latitude = 55.76, longitude = 37.61)) }
        var address: Address? = null
        // address is read right after this call returns, so the callback must fire before
        // saveDetailedAddress returns on the worker.
        onIo { repo.saveDetailedAddress(billet, object : ResultCallback<Address> { override fun onResult(result: Address) { address = result } }) }
        assertEquals("Lenina", address?.street)
        assertEquals(billet, repo.getBillet("89001234567").await())
        // Clearing keeps the row. The list still holds exactly one billet, carrying the comment
        // passed here, no route points, and the latitude 55.7 saved earlier.
        onIo { repo.clearBillet("89001234567", "at the gate") }
        val cleared = onIo { repo.findBillets("89001234567").blockingGet() }.single()
        assertEquals("at the gate", cleared.comment)
        assertNull(cleared.points)
        assertEquals(55.7, cleared.lat)
    }

    @Test
    fun externalBilletIsInsertedUpdatedAndCleared() {
        val tariffs = listOf(Tariff("ECONOMY", carGroupName = "Economy", icon = TariffIcon.PASSENGER))
        val billet = ExternalBillet("89001234567", address = "Lenina 1", tariffs = tariffs, lat = 55.7, lon = 37.6)
        onIo { repo.saveExternalBillet(billet, null) }
        assertEquals(listOf(billet), onIo { repo.findExternalBillets("89001234567").blockingGet() })
        // The second save of the same changed object updates it in place, otherwise the single()
        // call after clearing would meet two rows.
        billet.wishComment = "no smoking"
        onIo { repo.saveExternalBillet(billet, null) }
        assertEquals(billet, repo.getExternalBilletsLive("89001234567").await())
        // Clearing sets address and tariffs to null but keeps the row, which single() then
        // requires to be the only one.
        onIo { repo.clearExternalBillet("89001234567") }
        val cleared = onIo { repo.findExternalBillets("89001234567").blockingGet() }.single()
        assertNull(cleared.address)
        assertNull(cleared.tariffs)
    }

    @Test
    fun tariffsAndContactsAreReplacedAsAWhole() {
        val economy = Tariff("ECONOMY", manualAvailable = true, icon = TariffIcon.PASSENGER, order = 2,
            `in` = Tariff.Cost(costKm = 20.0, minCost = 99.0), options = listOf(Option("conditioner")),
            babies = listOf(Option("booster")))
        val comfort = Tariff("COMFORT", order = 1)
        onIo { repo.saveTariffs(listOf(economy, comfort)) }
        // Saved as economy then comfort, the tariffs come back comfort first. Comfort has both the
        // lower order and the earlier name, so this fits either sort.
        assertEquals(listOf(comfort, economy), repo.getTariffs().await())
        // Only ECONOMY is passed, with a new cost. It stays last, and the value given as `in` is
        // read back as inContract, with costKm going from 20.0 to 25.0.
        onIo { repo.updateTariffs(listOf(Tariff("ECONOMY", `in` = Tariff.Cost(costKm = 25.0)))) }
        assertEquals(25.0, repo.getTariffs().await()!!.last().inContract?.costKm)

        val contacts = listOf(Contacts(type = ContactType.MAIL, contacts = listOf("help@example.org")))
        onIo { repo.saveContacts(contacts) }
        // Saving the same contacts twice still leaves a single entry, so a save replaces rather
        // than adds.
        onIo { repo.saveContacts(contacts) }
        assertEquals(listOf("help@example.org"), repo.getContacts().await()!!.single().contacts)
    }

    @Test
    fun historyAndPreOrdersAreKeptById() {
        val first = OrderHistory("1", totalFull = 300.0, completeTime = "2026-12-01 10:00:00", paymentMethod = PaymentType.CASH,
            options = listOf(OptionRequest("conditioner", 1)), ratingInfo = RatingInfo(5, themes = listOf("clean")),
            additional_addresses = listOf(PointApi(city = "Moscow", street = "Arbat", lat = 55.75, lon = 37.59)))
        val second = OrderHistory("2", completeTime = "2026-12-02 10:00:00")
        onIo { repo.saveOrders(listOf(first, second), true) }
        // Order "2" comes back ahead of "1". Its id and its complete time are both the larger, so
        // this fits either sort.
        assertEquals(listOf(second, first), repo.getOrders().await())
        assertEquals(first, repo.getOrder("1").await())
        onIo { repo.removeOrder(second) }
        assertEquals(listOf(first), repo.getOrders().await())

        val preOrder = PreOrder("7", preTime = "2026-12-20 08:00:00", addressFrom = "Lenina 1", latitude = 55.7,
            additional_addresses = listOf(PointApi(street = "Arbat")))
        onIo { repo.savePreOrders(listOf(preOrder)) }
        assertEquals(listOf(preOrder), repo.getPreOrders().await())
    }

    @Test
    fun commonAddressesAndFavoritesAreReplacedAndRemoved() {
        val rare = CommonAddress(latitude = 55.7, street = "Lenina", count = 1)
        val frequent = CommonAddress(latitude = 55.8, street = "Arbat", count = 9)
        onIo { repo.saveCommonAddresses(listOf(rare, frequent)) }
        // The count-9 entry comes first, but it also has the higher latitude and the earlier
        // street name, so the expected order does not single out one key.
        assertEquals(listOf("Arbat", "Lenina"), repo.getCommonAddresses().await()!!.map { it.street })

        val home = Favorite("h", 55.7, 37.6, FavoriteAddressType.HOME, Favorite.AddressInfo(city = "Moscow", street = "Lenina", house = "1"))
        val work = Favorite("w", 55.8, 37.5, FavoriteAddressType.WORK)
        onIo { repo.saveFavorites(listOf(work, home)) }
        // Saved as work then home, the favorites come back home first, and removing by id then
        // drops only that favorite.
        assertEquals(listOf(home, work), repo.getFavorites().await())
        onIo { repo.removeFavorite("h") }
        assertEquals(listOf(work), repo.getFavorites().await())
    }
}
