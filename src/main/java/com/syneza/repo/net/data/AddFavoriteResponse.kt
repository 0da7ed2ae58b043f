/*
 * Envelope whose data is the Favorite the backend saved.
 */
package com.syneza.repo.net.data

import com.syneza.beans.Favorite

class AddFavoriteResponse : BaseResponse<Favorite>()
