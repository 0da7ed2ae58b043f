package com.syneza.repo.net.data

import com.syneza.beans.Contacts

/** Contact phones of the area. */
class PhonesResponse : BaseResponse<List<Contacts>>()
