/*
 * Drives the support chat screen: it creates feedback threads, sends messages into them, and
 * exposes a paged message list for the open thread and a paged archive of threads. Each paged list
 * is keyed by a MutableLiveData of PagedRequest. Setting that key maps to a new listing from
 * repository.getPagedItems, and the switchMap views rebind to it, so assigning any request, even
 * an identical one, reloads the list. Network calls are added to the inherited subscription and
 * report back through SingleLiveEvent or LiveData fields. A successful createFeedback hands off to
 * fetchActive to find the new thread, and push events reload the open chat.
 */
package com.syneza.wm

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import com.syneza.R
import com.syneza.beans.FeedbackFeed
import com.syneza.beans.MessageFeed
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.AddFeedbackMessageRequest
import com.syneza.repo.net.data.PagedRequest
import com.syneza.repo.net.data.SupportRequest
import com.syneza.utils.PageLoader
import com.syneza.utils.PagedResult
import com.syneza.utils.SingleLiveEvent
import com.syneza.utils.subscribeWithHandlers
import app.events.EventBus
import app.events.PushFeedbackEvent
import java.util.concurrent.TimeUnit
import androidx.paging.PositionalDataSource
import androidx.paging.PagedList
import io.reactivex.Observable

/**
 * Holds two independent paged listings, chat and archive, whose loaders reach back into this
 * instance to register their requests.
 */
class SupportViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    /**
     * Set by selectFeed; when true, a successful send can raise sendSuccessResult, at most once
     * per selection.
     */
    private var isArchive: Boolean = false

    /**
     * One-shot flag: selectFeed arms it, and the first successful send into an archive feed clears
     * it after firing sendSuccessResult.
     */
    private var notPopped = false

    /**
     * Carries the text of a message or feedback that failed to send, so the screen can restore it.
     */
    val undelivered = SingleLiveEvent<String>()
    val sendErrorResult: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val sendSuccessResult: SingleLiveEvent<FeedbackFeed> = SingleLiveEvent<FeedbackFeed>()
    val feedBackThemes: MutableLiveData<List<String>> = MutableLiveData<List<String>>()

    val activeFeed = MutableLiveData<FeedbackFeed>()

    /**
     * Readable by the screen but written only here: set from the first feed loaded, and set true
     * after a successful send or a fetchActive that finds a feed.
     */
    var hasActive = false
        private set

    val hasArchive = MutableLiveData(false)

    /**
     * LOADING while createFeedback and its follow-up fetchActive run; LOADED, or an error with an
     * empty message, when they end.
     */
    val create: SingleLiveEvent<NetworkState> = SingleLiveEvent<NetworkState>()
    val payload: SingleLiveEvent<String> = SingleLiveEvent<String>()


    /**
     * Arms notPopped and records isArchive before the id check, so a feed without an id still
     * changes how the next send behaves, while activeFeed keeps its previous value.
     */
    fun selectFeed(feed: FeedbackFeed, isArchive: Boolean) {
        notPopped = true
        this.isArchive = isArchive

        if (feed.feedbackId == null) return

        activeFeed.value = feed


        // Reload only when the chat shown is empty or belongs to another feedback
        if (listState.value?.isNotEmpty() != true || listState.value?.any { feed.feedbackId == it.feedbackId } == false) {
            // For example, if the list holds messages of feedback A and feed B is chosen, any
            // finds no match and a fresh 50-row request for B is posted; choosing A again keeps
            // the loaded list.
            paramsChat.value = PagedRequest(feed.feedbackId, 0, 50)
        }
    }

    /**
     * Marks create as LOADING; a successful send does not finish it here but waits on fetchActive
     * to locate the created thread.
     */
    fun createFeedback(text: String, theme: String? = null) {
        create.value = NetworkState.LOADING
        subscription.add(
                subscribeWithHandlers(
                        repository.sendSupportRequest(
                                SupportRequest(
                                        theme = theme,
                                        text = text,
                                        deviceInfo = "v.6.3.7, OS - ${Build.VERSION.SDK_INT}, ${Build.MANUFACTURER} ${Build.MODEL}"
                                )
                        ),
                        onBaseSuccess = {
                            if (it.success == true) {
                                // A successful create returns no thread to open, so fetchActive
                                // polls the feed list for it.
                                fetchActive(text)
                            } else {
                                // On refusal the text goes back through undelivered, and the
                                // server message, or a generic string when it is absent, goes to
                                // sendErrorResult.
                                create.value = NetworkState.error("")
                                undelivered.value = text
                                sendErrorResult.value = it.message
                                        ?: repository.getContext().getString(R.string.error_unknown_none)
                            }
                        },
                        onError = {
                            create.value = NetworkState.error("")
                            undelivered.value = text
                            checkError(it)
                        }))
    }

    /**
     * Fetches theme names; an unsuccessful response sets feedBackThemes to null rather than
     * leaving old values.
     */
    fun loadThemes(){
        subscription.add(
                subscribeWithHandlers(
                        repository.getFeedbackThemes(),
                        onBaseSuccess = {
                            if (it.success == true){
                                feedBackThemes.value = it.data
                            } else {
                                feedBackThemes.value = null
                            }
                        },
                        onError = {
                            checkError(it)
                        }))
    }

    /**
     * Does nothing when no feed is active or msg is null; an empty string still goes out.
     */
    fun sendMessage(msg: String?) {
        val feed = activeFeed.value ?: return
        msg ?: return

        // A feed with a null or empty id has no thread yet, so the first message creates one with
        // the feed's theme.
        if (feed.feedbackId.isNullOrEmpty())
            createFeedback(msg, feed.theme)
        else
            subscription.add(
                    subscribeWithHandlers(
                            repository.sendFeedbackMessage(AddFeedbackMessageRequest(feedbackId = feed.feedbackId, text = msg)),
                            onBaseSuccess = {
                                if (it.success == true) {
                                    // Archive feeds raise sendSuccessResult only on the first
                                    // success after selectFeed; later sends skip it because
                                    // notPopped has been cleared.
                                    if (isArchive) {
                                        if (notPopped) {
                                            notPopped = false
                                            sendSuccessResult.value = feed
                                        }
                                    }
                                    hasActive = true
                                    // Posting a new request rebuilds the chat listing so the sent
                                    // message appears.
                                    paramsChat.value = PagedRequest(feed.feedbackId, 0, 50)
                                } else {
                                    undelivered.value = msg
                                    sendErrorResult.value = it.message
                                            ?: repository.getContext().getString(R.string.error_unknown_none)
                                }
                            },
                            onError = {
                                undelivered.value = msg
                                checkError(it)
                            }))
    }

    /**
     * Runs three requests in sequence, each started only after the previous one emits; an error at
     * any step skips the rest and goes to checkError.
     */
    fun loadFeedbackData() {
        subscription.add(subscribeWithHandlers(
                repository.getFeedbackFeeds(PagedRequest(pageNumber = 1, rowCount = 100))
                        .flatMap {
                            // postValue is used because, unlike setting value, it may be called
                            // from any thread; the first feed of the 100-row page becomes active,
                            // or null when there is none.
                            activeFeed.postValue(it.data?.getOrNull(0))
                            hasActive = it.data?.getOrNull(0) != null
                            // A one-row page is enough to learn whether any archived feed exists.
                            repository.getFeedbackFeedsPage(PagedRequest(pageNumber = 1, rowCount = 1))
                        }
                        .flatMap {
                            hasArchive.postValue(!it.data.isNullOrEmpty())
                            repository.getFeedbackThemes()
                        },
                onBaseSuccess = {
                    if (it.success == true) {
                        feedBackThemes.value = it.data
                    } else {
                        feedBackThemes.value = null
                    }
                },
                onError = {
                    checkError(it)
                }))

        // Starts the archive listing at once, without waiting for the chain above.
        loadArchive()
    }

    /**
     * Waits 2000 ms before fetching, then treats the first feed of the first page as the new
     * thread; text is used only to restore the input on failure.
     */
    fun fetchActive(text: String) {
        subscription.add(
                subscribeWithHandlers(
                        Observable.timer(2000, TimeUnit.MILLISECONDS).flatMap { repository.getFeedbackFeeds(PagedRequest(pageNumber = 1, rowCount = 100)) },
                        onBaseSuccess = {
                            if (it.success == true) {
                                create.value = NetworkState.LOADED
                                val feed = it.data?.getOrNull(0)
                                activeFeed.value = feed
                                val feedbackId = feed?.feedbackId
                                // A feed without an id still becomes active but loads no chat.
                                if (feedbackId != null)
                                    paramsChat.value = PagedRequest(feedbackId, 0, 50)
                                if (feed != null) {
                                    hasActive = true
                                    sendSuccessResult.value = feed
                                }
                            } else {
                                undelivered.value = text
                                create.value = NetworkState.error("")
                            }
                        },
                        onError = {
                            undelivered.value = text
                            create.value = NetworkState.error("")
                            checkError(it)
                        }))
    }

    private val paramsChat = MutableLiveData<PagedRequest>()
    /**
     * Each new request yields a new listing; the three switchMap views below follow whichever
     * listing is current, so older listings stop reaching observers.
     */
    private val pagedChat = Transformations.map(paramsChat) { createChatListing(repository, this, it) }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(pagedChat) { it.networkState }
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(pagedChat) { it.refreshState }
    val listState: LiveData<PagedList<MessageFeed>> = Transformations.switchMap(pagedChat) { it.pagedList }

    private val paramsArchive = MutableLiveData<PagedRequest>()
    private val pagedArchive = Transformations.map(paramsArchive) { createArchiveListing(repository, this, it) }
    val networkArchiveState: LiveData<NetworkState> = Transformations.switchMap(pagedArchive) { it.networkState }
    val refreshArchiveState: LiveData<NetworkState> = Transformations.switchMap(pagedArchive) { it.refreshState }
    val listArchiveState: LiveData<PagedList<FeedbackFeed>> = Transformations.switchMap(pagedArchive) { it.pagedList }


    /**
     * Requests from the start; loadInitial ignores pageNumber and asks for page 1, so calling this
     * again reloads the archive.
     */
    fun loadArchive() {
        paramsArchive.value = PagedRequest(pageNumber = 0, rowCount = 50)
    }

    init {
        // Reload the open chat when a push arrives for a feedback it already shows
        subscription.add(EventBus.pushFeedbackEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Empty ids are ignored, and a push for a feedback absent from the loaded list
                    // changes nothing; a null list never triggers a reload.
                    if (it is PushFeedbackEvent)
                        if (it.feedbackId.isNotEmpty())
                            if (listState.value?.any { message -> message.feedbackId == it.feedbackId } == true) {
                                paramsChat.value = PagedRequest(it.feedbackId, 0, 50)
                            }
                })
    }

    companion object {

        /**
         * Builds the archive loader; both methods track their requests in model.subscription and
         * hand results to the SupportViewModelPagedArchive objects, which receive the callbacks to
         * complete.
         */
        private fun createArchiveListing(repository: TaxiRepository, model: SupportViewModel, request: PagedRequest): PagedResult<FeedbackFeed> {
            return repository.getPagedItems(request, object : PageLoader<FeedbackFeed>() {

                // Asks for page 1 with the given row count and ignores params; pages count from 1
                // here, while the request from loadArchive carries 0.
                override fun loadInitial(params: PagedRequest, rowCount: Int, resultCallback: ResultCallback<Boolean>, initialLoad: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadInitialCallback<FeedbackFeed>) {
                    model.subscription.add(
                            subscribeWithHandlers(
                                    repository.getFeedbackFeedsPage(PagedRequest(pageNumber = 1, rowCount = rowCount)),
                                    onBaseSuccess = SupportViewModelPagedArchiveLoadInitialClosure1x1x1(resultCallback, initialLoad, repository, callback),
                                    onError = SupportViewModelPagedArchiveLoadInitialClosure1x1x2(resultCallback, initialLoad, model)
                            ))
                }

                override fun loadAfter(params: PagedRequest, totalRowCount: Int, rowCount: Int, networkState: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadRangeCallback<FeedbackFeed>) {
                    // Only a full last page means more items may follow
                    if ((totalRowCount % rowCount) != 0) return

                    // The next page is one past the number of full pages loaded: with rowCount 50
                    // and totalRowCount 100, page 3 is requested; with 120, the check above stops
                    // first.
                    model.subscription.add(
                            subscribeWithHandlers(
                                    repository.getFeedbackFeedsPage(PagedRequest(pageNumber = 1 + (totalRowCount / rowCount), rowCount = rowCount)),
                                    onBaseSuccess = SupportViewModelPagedArchiveLoadAfterClosure1x1x1(networkState, callback),
                                    onError = SupportViewModelPagedArchiveLoadAfterClosure1x1x2(networkState, model)
                            ))
                }
            }, request.rowCount)
        }

        /**
         * Pages like the archive, but every page is fetched for request.feedbackId, taken from the
         * request that built this listing rather than from params.
         */
        private fun createChatListing(repository: TaxiRepository, model: SupportViewModel, request: PagedRequest): PagedResult<MessageFeed> {
            return repository.getPagedItems(request, object : PageLoader<MessageFeed>() {
                // Initial load asks for page 1; the success object also receives request along
                // with the callbacks.
                override fun loadInitial(params: PagedRequest, rowCount: Int, resultCallback: ResultCallback<Boolean>, initialLoad: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadInitialCallback<MessageFeed>) {
                    model.subscription.add(
                            subscribeWithHandlers(
                                    repository.getFeedbackMessages(PagedRequest(feedbackId = request.feedbackId, pageNumber = 1, rowCount = rowCount)),
                                    onBaseSuccess = SupportViewModelPagedChatLoadInitialClosure1x1x1(resultCallback, initialLoad, repository, callback, request),
                                    onError = SupportViewModelPagedChatLoadInitialClosure1x1x2(resultCallback, initialLoad, model)
                            ))
                }

                override fun loadAfter(params: PagedRequest, totalRowCount: Int, rowCount: Int, networkState: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadRangeCallback<MessageFeed>) {
                    // Only a full last page means more items may follow
                    if ((totalRowCount % rowCount) != 0) return

                    // The page number follows the same rule: 150 rows loaded at 50 a page asks for
                    // page 4.
                    model.subscription.add(
                            subscribeWithHandlers(
                                    repository.getFeedbackMessages(PagedRequest(feedbackId = request.feedbackId, pageNumber = 1 + (totalRowCount / rowCount), rowCount = rowCount)),
                                    onBaseSuccess = SupportViewModelPagedChatLoadAfterClosure1x1x1(networkState, callback, request),
                                    onError = SupportViewModelPagedChatLoadAfterClosure1x1x2(networkState, model)
                            ))
                }
            }, request.rowCount)
        }


    }
}
