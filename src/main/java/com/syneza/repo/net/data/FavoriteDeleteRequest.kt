/*
 * Request body naming the ids of the favourite addresses to delete.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class FavoriteDeleteRequest(val ids: List<String>) : Serializable
