/*
 * Builds TaxiRepository from the Koin closures against a TaxiServer started for each test, and
 * signs in a fixed phone before each test runs. The tests then cover address search followed by
 * saving a pickup, paged support messages, and a card worker that ends the session. Results arrive
 * on other threads and through LiveData, so waitFor drains the main looper until a condition holds
 * or 10 s pass, and await keeps a LiveData observed while it waits. The callbacks handed to the
 * repository are written inline: each one subscribes to a network call with later and posts the
 * result into the LiveData it was given.
 */
package com.syneza.repo

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PositionalDataSource
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.MessageFeed
import com.syneza.beans.NetworkCallback
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.beans.ResultFailCallback
import com.syneza.di.ModulesAppModuleClosure1x1
import com.syneza.di.ModulesAppModuleClosure1x2
import com.syneza.di.ModulesAppModuleClosure1x3
import com.syneza.di.ModulesAppModuleClosure1x4
import com.syneza.di.ModulesAppModuleClosure1x5
import com.syneza.di.ModulesAppModuleClosure1x6
import com.syneza.repo.db.AppDb
import com.syneza.repo.net.data.AddFeedbackMessageRequest
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.PagedRequest
import com.syneza.repo.net.data.SearchRequest
import com.syneza.repo.net.data.SupportRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.repo.workers.CardWorker
import com.syneza.utils.PageLoader
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory
import androidx.work.ProgressUpdater
import androidx.work.ForegroundUpdater
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.events.AuthEvent
import app.events.EventBus
import java.util.UUID
import java.util.concurrent.Executors
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import server.TaxiServer

/** The repository as Koin builds it, against the backend's stand-in and the app's database. */
@RunWith(RobolectricTestRunner::class)
class AppDataRepoTest {
    private lateinit var server: TaxiServer
    private lateinit var repo: TaxiRepository

    @Before
    fun setUp() {
        server = TaxiServer(stepMillis = 600_000).start()
        System.setProperty("api.url", server.url)
        // Each closure is registered as a single, so a test gets one instance of each, created
        // when the repository is first resolved.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { ModulesAppModuleClosure1x6(this, it) }
                single { ModulesAppModuleClosure1x5(this, it) }
                single { ModulesAppModuleClosure1x4(this, it) }
                single { ModulesAppModuleClosure1x3(this, it) }
                single { ModulesAppModuleClosure1x2(this, it) }
                single { ModulesAppModuleClosure1x1(this, it) }
            })
        }
        // TaxiRepository comes from the closures above, so it resolves only after this module has
        // started.
        repo = GlobalContext.get().get()
        val phone = "89001234567"
        repo.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        repo.token = repo.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token
        repo.setPhone(phone)
    }

    @After
    fun tearDown() {
        // The database is closed while Koin can still resolve it, and the server stops last.
        GlobalContext.get().get<AppDb>().close()
        stopKoin()
        System.clearProperty("api.url")
        server.stop()
    }

    /**
     * Unlike the other tests' helpers it does not assert; callers check the value afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * A LiveData built by a transformation or a pager updates only while it has an active
     * observer, so an empty observer is kept for the wait; the value is returned even if until
     * never held.
     */
    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T? {
        val observer = Observer<T> {}
        observeForever(observer)
        waitFor { value?.let(until) == true }
        removeObserver(observer)
        return value
    }

    /**
     * Errors are swallowed, so a failed call shows only as a timeout in waitFor.
     */
    private fun <T> Observable<T>.later(then: (T) -> Unit) { subscribe({ then(it) }, {}) }

    @Test
    fun searchThenPickupIsSaved() {
        // The callback stands in for the search source: it runs the plain searchAddresses request
        // for the text and posts the addresses both to the LiveData and to the result callback.
        val found = repo.searchAddresses(Triple("Ленина 5", null, null), object : NetworkCallback<Triple<String, LatLng, Int>, List<Address>>() {
            override fun load(params: Triple<String, LatLng, Int>, networkState: MutableLiveData<NetworkState>,
                              resultState: MutableLiveData<List<Address>>, result: ResultCallback<List<Address>>) {
                repo.searchAddresses(SearchRequest(params.first)).later { resultState.postValue(it.data); result.onResult(it.data!!) }
            }
        }).data.await()!!.first()
        assertEquals("5", found.house)

        var saved: Address? = null
        // Billets are keyed by the phone with a leading 8 instead of +7.
        val phone = repo.phone.replace("+7", "8")
        repo.createBilletSafe(Billet(phone, found.city ?: "", found.label, found.street, found.house, null,
            found.latitude, found.longitude, true, "search"), object : ResultFailCallback<Address> {
            override fun onResult(result: Address) { saved = result }
            override fun onFail(e: Exception) = throw e
        })
        // Waits for the billet with the found house, so an older draft for the same phone does not
        // satisfy the check.
        val billet = repo.getBillet(phone).await { it.houseNumber == "5" }!!
        assertEquals(found.street, billet.street)
        assertEquals(found.latitude, billet.lat)
        // The save callback is reported apart from the database update, so it is awaited on its
        // own.
        waitFor { saved != null }
        assertEquals(found.street, saved?.street)
    }

    @Test
    fun pagedListLoadsFirstAndNextPages() {
        // The support request opens a feedback holding m1, and m2 and m3 are then added to it,
        // giving three messages.
        repo.sendSupportRequest(SupportRequest("Оплата", "m1")).blockingFirst()
        val id = repo.getFeedbackFeeds(PagedRequest(pageNumber = 1, rowCount = 10)).blockingFirst().data!!.first().feedbackId
        for (text in listOf("m2", "m3")) repo.sendFeedbackMessage(AddFeedbackMessageRequest(id, text)).blockingFirst()

        // Pages of 2 are loaded from the feedback. loadInitial asks for page 1, and loadAfter
        // turns the rows already loaded into a page number; for example, 2 loaded rows with a row
        // count of 2 give page 1 + 2/2 = 2.
        val listing = repo.getPagedItems(PagedRequest(id, 0, 2), object : PageLoader<MessageFeed>() {
            override fun loadInitial(params: PagedRequest, rowCount: Int, resultCallback: ResultCallback<Boolean>,
                                     initialLoad: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadInitialCallback<MessageFeed>) {
                repo.getFeedbackMessages(PagedRequest(params.feedbackId, 1, rowCount)).later {
                    resultCallback.onResult(true); initialLoad.postValue(NetworkState.LOADED); callback.onResult(it.data!!, 0)
                }
            }

            override fun loadAfter(params: PagedRequest, totalRowCount: Int, rowCount: Int, networkState: MutableLiveData<NetworkState>,
                                   callback: PositionalDataSource.LoadRangeCallback<MessageFeed>) {
                repo.getFeedbackMessages(PagedRequest(params.feedbackId, 1 + totalRowCount / rowCount, rowCount)).later {
                    networkState.postValue(NetworkState.LOADED); callback.onResult(it.data!!)
                }
            }
        }, 2)
        val first = listing.pagedList.await { it.size > 0 }!!
        assertEquals(listOf("m1", "m2"), first.map { it.text })
        assertEquals(NetworkState.LOADED, listing.refreshState.await())
        // Touching the last loaded item makes the paged list call loadAfter for the next page.
        first.loadAround(1)
        // The second page holds only m3, so a size above 2 means the page was appended.
        val next = listing.pagedList.await { it.size > 2 }!!
        assertEquals(listOf("m1", "m2", "m3"), next.map { it.text })
    }

    @Test
    fun workerPostsEndedSessionToTheAuthListener() {
        // The count is taken before the worker runs, since the bus may already hold earlier
        // events.
        val events = EventBus.authEvent.test()
        val before = events.values().size
        // Without a token the card call fails, and the assertions expect the worker to report that
        // as an AuthEvent.
        repo.token = null
        val io = Executors.newSingleThreadExecutor()
        // Built by hand with a single-thread executor, no tags and zero run attempts; the progress
        // and foreground updaters throw, so any use of them fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putString("card.token", "tok").build(), emptyList(), WorkerParameters.RuntimeExtras(), 0,
            io, WorkManagerTaskExecutor(io), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() }, ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
        // createWork returns a Single, and blockingGet waits until the work has finished.
        CardWorker(RuntimeEnvironment.getApplication(), params, repo).createWork().blockingGet()
        assertEquals(before + 1, events.values().size)
        assertTrue(events.values().last() is AuthEvent)
    }
}
