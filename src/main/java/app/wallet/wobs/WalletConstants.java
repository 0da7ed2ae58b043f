/*
 * Nests a group of four int constants named by their values.
 */
package app.wallet.wobs;

public interface WalletConstants {

    interface ErrorCodes {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
    }
}
