package com.syneza.beans

/**
 * A NetworkCallback whose results the repository may keep and hand out again for equal params.
 */
abstract class NetworkCacheCallback<P, R> : NetworkCallback<P, R>()
