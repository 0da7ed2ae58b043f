/*
 * Tabs of the promo screen: promo code or loyalty.
 */
package com.syneza.beans

enum class PromoTab { CODE, LOYALTY }
