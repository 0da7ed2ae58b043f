/*
 * Steps of the favourites screen; LIST is the only one.
 */
package com.syneza.beans

enum class FavoritesStep { LIST }
