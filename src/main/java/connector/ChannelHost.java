package connector;

import android.os.Bundle;

/**
 * Host side of an analytics connection: the channel the connector's listeners send messages to.
 */
public interface ChannelHost {
    interface ChannelCallback {
        /**
         * Called by the connector's listeners for each message.
         */
        void send(int type, Bundle data);
    }
}
