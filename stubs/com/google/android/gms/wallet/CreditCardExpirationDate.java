// Stands in for play-services-wallet's CreditCardExpirationDate (not served): month and year of a card.
package com.google.android.gms.wallet;

public final class CreditCardExpirationDate {
    final int month, year;

    public CreditCardExpirationDate(int month, int year) {
        this.month = month;
        this.year = year;
    }
}
