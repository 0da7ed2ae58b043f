package com.syneza.wm

import androidx.lifecycle.LiveData
import com.syneza.beans.Contacts
import com.syneza.beans.User
import com.syneza.repo.TaxiRepository

/** The side menu's data: the signed-in user and the service's contacts. */
class ContractHolder(repository: TaxiRepository) : BaseViewModel(repository) {
    /**
     * Both are read once when the model is made; null passes on from fetchUser and fetchContacts.
     */
    val userData: LiveData<User>? = fetchUser()
    val contactsData: LiveData<List<Contacts>>? = fetchContacts()
}
