package wallet;

import com.google.android.gms.common.Feature;

/** The wallet service's features that the client's calls require. */
public final class WalletFeatures {
    public static final Feature PAYMENT_DATA = new Feature("wallet_payment_data", 1L);
    public static final Feature CARD_RECOGNITION = new Feature("wallet_card_recognition", 1L);
    /**
     * ALL is what WalletClient reports, so a new feature must be added here as well.
     */
    public static final Feature[] ALL = {PAYMENT_DATA, CARD_RECOGNITION};

    private WalletFeatures() {
    }
}
