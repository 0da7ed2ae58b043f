package wallet;

import com.google.android.gms.common.api.Api;

/**
 * The Wallet API that {@link PaymentsClient} calls: its key, its client builder and its options.
 */
public final class WalletApi {

    public static final Api.ClientKey<WalletClient> KEY = new Api.ClientKey<>();

    /**
     * KEY ties clients built by WalletClient.Builder to this Api, so calls can find their client.
     */
    public static final Api<Options> API = new Api<>("Wallet.API", new WalletClient.Builder(), KEY);

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletApi() {
    }

    /** The environment the payments run in (production or test) and the sheet's theme. */
    public static final class Options implements Api.ApiOptions.HasOptions {
        public final int environment;
        public final int theme;

        /**
         * Copies the builder's fields, so later changes to the builder don't alter an Options
         * already built.
         */
        private Options(Builder builder) {
            environment = builder.environment;
            theme = builder.theme;
        }

        public static final class Builder {
            /**
             * Production unless setEnvironment is called. Any int is accepted as given.
             */
            private int environment = ENVIRONMENT_PRODUCTION;
            private int theme = 1;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                this.theme = theme;
                return this;
            }

            public Options build() {
                return new Options(this);
            }
        }
    }
}
