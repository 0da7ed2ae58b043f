package com.syneza.repo.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.syneza.beans.Address
import com.syneza.beans.FavoriteAddressType
import com.syneza.repo.TaxiRepository

/** Saves a changed favourite under its id (the backend replaces the one it holds). */
class EditFavoriteWorker(context: Context, params: WorkerParameters, repo: TaxiRepository) :
    AddFavoriteWorker(context, params, repo) {

    companion object {
        /**
         * Falls back to the address's own id, so an edit is sent even when no id is passed.
         */
        fun enqueue(context: Context?, name: String?, address: Address, id: String?, type: FavoriteAddressType) =
            AddFavoriteWorker.enqueue(context, EditFavoriteWorker::class.java, AddFavoriteWorker.request(name, address, id ?: address.id, type))
    }
}
