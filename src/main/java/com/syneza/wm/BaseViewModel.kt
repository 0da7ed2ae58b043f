/*
 * Serves as a base view model for taxi-ordering screens: it lazily fetches and caches repository
 * LiveData, maps repository error codes to one-shot UI error events, and resets and resubmits the
 * current billet. A process-wide map of address comments is shared by all instances; cacheComment
 * writes it, and findCachedComment reads it when updateBillet rebuilds a billet's comment. The
 * billet-based update reads billet.value, so fetchBillet must have run and delivered a value
 * first. Push tokens come from Firebase first, with an HMS request as the fallback.
 */
package com.syneza.wm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Billet
import com.syneza.beans.CommonAddress
import com.syneza.beans.Contacts
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.ExternalBillet
import com.syneza.beans.Favorite
import com.syneza.beans.OrderHistory
import com.syneza.beans.PreOrder
import com.syneza.beans.ResultCallback
import com.syneza.beans.ResultEntity
import com.syneza.beans.Tariff
import com.syneza.beans.User
import com.syneza.beans.getEndAddressLine
import com.syneza.repo.TaxiRepository
import com.syneza.utils.SingleLiveEvent
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import hms.HmsTokenProvider
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(val repository: TaxiRepository): ViewModel() {

    companion object {
        /**
         * Lives in the companion object, so every view-model instance and every screen shares it
         * until clearCache runs; keys are hash codes of address strings, not the strings
         * themselves.
         */
        val cachedComments = mutableMapOf<Int, Pair<LatLng, String>>()
    }

    /**
     * Because LiveData.setValue is used on this field, checkError must be called on the main
     * thread.
     */
    val error: SingleLiveEvent<ErrorMsgWrapper> = SingleLiveEvent()
    val offPaymentHighlight: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * The LiveData fields stay null until their matching fetch method runs; each one is created
     * once per view model and then reused.
     */
    var commons: LiveData<List<CommonAddress>>? = null
    var external: LiveData<ExternalBillet>? = null
    var checked: String? = null
    var billet: LiveData<Billet>? = null
    var contacts: LiveData<List<Contacts>>? = null
    var history: LiveData<List<OrderHistory>>? = null
    var user: LiveData<User>? = null
    var future: LiveData<List<PreOrder>>? = null
    var favorites: LiveData<List<Favorite>>? = null
    var tariffs: LiveData<List<Tariff>>? = null
    /**
     * Disposed in onCleared; a disposed CompositeDisposable immediately disposes anything added to
     * it afterwards.
     */
    var subscription: CompositeDisposable = CompositeDisposable()

    fun fetchCommonAddresses(): LiveData<List<CommonAddress>>? {
        if (commons == null) commons = repository.getCommonAddresses()
        return commons
    }

    // Stores a comment for an address; an existing entry for the same address
    // or one closer than 30 m is replaced.
    fun cacheComment(address: String?, latLng: LatLng?, comment: String?) {
        // Both guards make the call a no-op, so a point with a zero latitude or longitude is never
        // stored.
        if (address.isNullOrEmpty()) return
        if (latLng == null || latLng.latitude == 0.0 || latLng.longitude == 0.0) return
        if (cachedComments[address.hashCode()] != null) {
            cachedComments.remove(address.hashCode())
        } else {
            // Only one nearby entry is removed: if several lie within 30 m, _k ends up holding the
            // last one in the map's iteration order.
            var _k: Int? = null
            cachedComments.keys.forEach { k ->
                cachedComments[k]?.let { v ->
                    if (v.first.distanceTo(latLng) < 30.0) {
                        _k = k
                    }
                }
            }

            _k?.let { cachedComments.remove(it) }

        }

        // A null comment leaves the method as a pure delete: the matching or nearby entry is
        // removed and nothing is stored.
        if (comment != null) cachedComments[address.hashCode()] = Pair(latLng, comment)

    }

    fun fetchHistory(): LiveData<List<OrderHistory>>? {
        // Later calls return the same LiveData instance, so observers registered on it keep
        // receiving updates without another repository query.
        if (history == null) history = repository.getOrders()
        return history
    }

    fun fetchFuture(): LiveData<List<PreOrder>>? {
        if (future == null) future = repository.getPreOrders()
        return future
    }

    suspend fun <T : Any> safeExecute(block: suspend () -> T): ResultEntity<T> {
        try {
            // Runs the closure built from block on the IO dispatcher and suspends the caller until
            // it returns.
            val response = withContext(Dispatchers.IO, BaseViewModelSafeExecuteRClosure(block))
            return ResultEntity.Success(response)
        } catch (ex: Exception) {

            // Every caught exception gets code 0 and, if it has no message, an empty message;
            // passed to checkError, code 0 matches no specific branch and yields FAIL_UNKNOWN.
            return ResultEntity.Error(ExceptionWrapper(ex.message ?: ""), 0)
        }
    }

    fun fetchFavorites(): LiveData<List<Favorite>>? {
        if (favorites == null) favorites = repository.getFavorites()
        return favorites
    }

    fun fetchExternalBillet(): LiveData<ExternalBillet>? {
        // The phone prefix is normalised before the lookup, e.g. "+7123" becomes "8123"; fetchUser
        // and fetchBillet apply the same rewrite.
        if (external == null) external = repository.getExternalBilletsLive(repository.getPhone().replace("+7", "8"))
        return external
    }

    fun fetchContacts(): LiveData<List<Contacts>>? {
        if (contacts == null) contacts = repository.getContacts()
        return contacts
    }

    // Looks up a comment by address first, then by any cached point closer than 30 m.
    fun findCachedComment(address: String?, latLng: LatLng?): String? {
        if (address == null) return null
        if (latLng == null) return null
        // Exact-address lookup wins; the distance search returns the first nearby value in
        // iteration order. Unlike cacheComment, this method does not reject zero coordinates.
        var res = cachedComments[address.hashCode()]
        if (res != null) {
            return res.second
        } else {
            res = cachedComments.values.firstOrNull { x -> x.first.distanceTo(latLng) < 30.0 }
            return res?.second
        }
    }

    fun fetchUser(): LiveData<User>? {
        if (user == null) user = repository.getUserLive(repository.getPhone().replace("+7", "8"))
        return user
    }

    fun fetchTariffs(): LiveData<List<Tariff>>? {
        if (tariffs == null) tariffs = repository.getTariffs()
        return tariffs
    }

    /**
     * Disposing here ties the lifetime of the Rx subscriptions to the view model.
     */
    override fun onCleared() { super.onCleared(); subscription.dispose() }

    fun fetchBillet(): LiveData<Billet>? {
        if (billet == null) billet = repository.getBillet(repository.getPhone().replace("+7", "8"))
        return billet
    }

    fun checkError(exceptionWrapper: ExceptionWrapper, request: String? = null) {

        // Branches are checked in order, and most require both the message prefix and the code;
        // e.g. "NETWORK: x" with 998 gives FAIL_INTERNET, while "ACCESS DENIED" with 998 falls
        // through to FAIL_AUTH_TOKEN. Code 998 with any other prefix reaches the default.
        if (exceptionWrapper.msg.startsWith("NETWORK:") && exceptionWrapper.code == 998) {
            error.value =
                ErrorMsgWrapper(Errors.FAIL_INTERNET, request)
            return
        }

        if (exceptionWrapper.msg.startsWith("SECURE:") && exceptionWrapper.code == 999) {   //FAIL_SECURE_DB
            // Saved order state is cleared before the event is emitted, so observers reacting to
            // FAIL_SECURE_DB already see it cleared.
            repository.clearOrderState()
            error.value =
                ErrorMsgWrapper(Errors.FAIL_SECURE_DB, exceptionWrapper.msg)
            return
        }

        if (exceptionWrapper.msg.startsWith("TOKEN EXPIRED") && exceptionWrapper.code == 997) {   //FAIL_AUTH_TOKEN
            repository.clearCache()
            error.value = ErrorMsgWrapper(Errors.FAIL_AUTH_TOKEN)
            return
        }

        if (exceptionWrapper.msg.startsWith("ACCESS DENIED") && exceptionWrapper.code == 998) {   //FAIL_AUTH_TOKEN
            repository.clearCache()
            error.value = ErrorMsgWrapper(Errors.FAIL_AUTH_TOKEN)
            return
        }

        if (exceptionWrapper.msg.startsWith("RESPONSE SERVER INVALID") && exceptionWrapper.code == 996) {    //FAIL_RESPONSE_GENERAL
            error.value = ErrorMsgWrapper(Errors.FAIL_RESPONSE_GENERAL)
            return
        }

        if ((exceptionWrapper.msg.startsWith("INVALID BILLET") && exceptionWrapper.code == 994)
            || (exceptionWrapper.msg.startsWith("EMPTY BILLET") && exceptionWrapper.code == 993)
        ) {    //FAIL_CREATE_ORDER

            error.value = ErrorMsgWrapper(Errors.FAIL_CREATE_ORDER)
            return
        }

        if (exceptionWrapper.msg.startsWith("DUPLICATE ORDER") && exceptionWrapper.code == 992) {   //DUPLICATE ORDER
            // A duplicate order emits no event at all.
            return
        }

        if (exceptionWrapper.code == 995) {
            error.value = ErrorMsgWrapper(Errors.FAIL_UNKNOWN, exceptionWrapper.msg)
            return
        }

        if (exceptionWrapper.code == 502) {
            error.value = ErrorMsgWrapper(Errors.FAIL_SERVER, exceptionWrapper.msg)
            return
        }

        error.value = ErrorMsgWrapper(Errors.FAIL_UNKNOWN, exceptionWrapper.msg)
    }

    fun updateBillet(source: String, callback: ResultCallback<Any>? = null) {

        // Works only on the value currently held by the billet LiveData; if fetchBillet never ran
        // or has no value yet, the callback receives a bare Any() right away.
        val bill = billet?.value

        // Computed before the finish fields are cleared below, so it reflects the destination the
        // billet had before this reset.
        val endLine = bill?.getEndAddressLine()


        // The billet is changed in place inside the LiveData, without posting a new value, and is
        // then sent to the repository.
        bill?.apply {
            time = null
            tariff = null
            options = null
            points = null
            downgradedPaymentMethod = null
            wishComment = null
            deliveryComment = null
            deliveryDoor = null

            sourceManual = false
            sourceRepeat = false

            finishRegion = null
            finishCity = null
            finishLat = null
            finishLon = null
            finishPublicPlace = null
            finishStreet = null
            finishHouseNumber = null
            finishAddress = null

            startAddress = null

            pickUpTag = null
            destinationTag = null

            // Kotlin string concatenation turns null parts into "null", so this key matches a
            // cached entry only if the same fields were concatenated the same way. Null
            // coordinates become 0.0, which can still match a point within 30 m through the
            // distance search.
            comment = findCachedComment(
                this.city + this.publicPlace + this.street + this.houseNumber,
                LatLng(this.lat ?: 0.0, this.lon ?: 0.0)
            )
            repository.updateBilletSafe(source, this, callback, endLine)
        } ?: callback?.onResult(Any())
    }

    fun getFirebaseToken(f: (token: String?, hms: Boolean?) -> Unit) {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                // Either a failed Firebase task or a null result leads to the HMS path.
                if (token == null) {
                    var isGmsAvailable = false
                    try {
                        val googleApiAvailability = GoogleApiAvailability.getInstance()
                        isGmsAvailable =
                            googleApiAvailability.isGooglePlayServicesAvailable(repository.getContext()) == ConnectionResult.SUCCESS
                    } catch (ignored: Exception) {
                    }
                    if (isGmsAvailable) {
                        try {
                            try {
                                // getInstance throws IllegalStateException when no default app
                                // exists; only then is the app initialised from resource options.
                                FirebaseApp.getInstance()
                            } catch (e: IllegalStateException) {
                                val options = FirebaseOptions.fromResource(repository.getContext())
                                if (options != null) {
                                    FirebaseApp.initializeApp(repository.getContext(), options)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // The HMS request is made whenever Firebase produced no token, whether or not
                    // Play Services are available.
                    HmsTokenProvider.requestToken(repository.getContext(), f)

                } else {
                    // false marks the token as coming from Firebase.
                    f(token, false)
                }
            }
        } catch (ignored: Exception) {
            Log.d("HUMOBSER", "err gms $ignored")
            // Reached when the Firebase call throws synchronously, before any listener is
            // attached.
            HmsTokenProvider.requestToken(repository.getContext(), f)
        }
    }

    fun updateBillet(
        billet: ExternalBillet,
        callback: ResultCallback<Any>? = null,
    ) {
        // External billets go straight to the repository, with no reset of fields or lookup of
        // cached comments.
        repository.updateExternalSafe(billet, callback)
    }

    fun updateBillet(source: String, billet: Billet, callback: ResultCallback<Any>? = null) {
        // Unlike the single-argument overload, this sends the billet as given and passes no
        // end-address line.
        repository.updateBilletSafe(source, billet, callback, null)

    }

    fun addPoint(point: LatLng) {
        repository.addPoint(point)
    }

    /**
     * Empties the shared map for every instance, not just this view model.
     */
    fun clearCache() { cachedComments.clear() }

    fun getInfo(): String = repository.getInfo()

    fun <T : Any> doRequest(
        liveData: MutableLiveData<ResultEntity<T>>,
        needLoading: Boolean = true,
        block: suspend () -> T
    ) = viewModelScope.launch(block = BaseViewModelDoRequestClosure(needLoading, liveData, this, block))
}
