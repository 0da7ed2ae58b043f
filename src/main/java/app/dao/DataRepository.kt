/*
 * Declares the local store's operations and how each one delivers its result. LiveData getters
 * deliver values to observers on the main thread, Single finders emit one list, and getUsers gives
 * a Flowable of lists. getUser answers synchronously. Saves, updates and removals return nothing,
 * and some report through an optional ResultCallback.
 */
package app.dao

import androidx.lifecycle.LiveData
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.CommonAddress
import com.syneza.beans.Contacts
import com.syneza.beans.ExternalBillet
import com.syneza.beans.Favorite
import com.syneza.beans.OrderHistory
import com.syneza.beans.PreOrder
import com.syneza.beans.ResultCallback
import com.syneza.beans.Tariff
import com.syneza.beans.User
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The app's local store (AppDb): the user, order drafts per phone, tariffs, contacts, history,
 * common addresses, pre-orders and favourites. Writes block: call them off the main thread.
 */
interface DataRepository {
    fun getTariffs(): LiveData<List<Tariff>>
    fun saveTariffs(tariffs: List<Tariff>)
    fun updateTariffs(tariffs: List<Tariff>)

    /**
     * Returns synchronously and may return null, unlike getUserLive and getUsers for the same
     * phone.
     */
    fun getUser(phone: String): User?
    fun getUserLive(phone: String): LiveData<User>
    fun getUsers(phone: String): Flowable<List<User>>
    fun saveUser(user: User)

    fun getBillet(phone: String): LiveData<Billet>
    fun findBillets(phone: String): Single<List<Billet>>
    fun clearBillet(phone: String, cachedComment: String?)
    /**
     * ResultCallback parameters are nullable throughout, so a caller that needs no result may pass
     * null.
     */
    fun refreshBillet(getCurrentStart: Boolean, phone: String, callback: ResultCallback<Any>?)
    fun saveDetailedAddress(billet: Billet, callback: ResultCallback<Address>?)
    fun rewriteBillet(source: String, billet: Billet, callback: ResultCallback<Any>?, end: String?)

    /**
     * External billets have the same read shapes as billets (LiveData by phone and a Single list),
     * plus their own save, update and clear.
     */
    fun getExternalBilletsLive(phone: String): LiveData<ExternalBillet>
    fun findExternalBillets(phone: String): Single<List<ExternalBillet>>
    fun saveExternalBillet(billet: ExternalBillet, callback: ResultCallback<Any>?)
    fun updateExternalBillet(billet: ExternalBillet, callback: ResultCallback<Any>?)
    fun clearExternalBillet(phone: String)

    fun getContacts(): LiveData<List<Contacts>>
    fun saveContacts(contacts: List<Contacts>)

    fun getOrders(): LiveData<List<OrderHistory>>
    fun getOrder(id: String): LiveData<OrderHistory>
    fun saveOrder(order: OrderHistory, callback: ResultCallback<Any>?)
    fun saveOrders(orders: List<OrderHistory>, clear: Boolean)
    fun removeOrder(order: OrderHistory)

    fun getPreOrders(): LiveData<List<PreOrder>>
    fun savePreOrder(value: PreOrder)
    fun savePreOrders(orders: List<PreOrder>)

    fun getCommonAddresses(): LiveData<List<CommonAddress>>
    fun saveCommonAddresses(addresses: List<CommonAddress>)

    fun getFavorites(): LiveData<List<Favorite>>
    fun saveFavorites(addresses: List<Favorite>)
    fun removeFavorite(id: String)

    fun clearAll()
}
