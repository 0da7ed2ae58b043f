/*
 * Kind of a saved address: home, work or other favourite.
 */
package com.syneza.beans

enum class FavoriteAddressType { HOME, WORK, FAVORITE }
