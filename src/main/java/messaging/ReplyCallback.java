/*
 * Callback for a message's answer; MessageDispatcher passes null when a channel has no handler.
 */
package messaging;

import java.nio.ByteBuffer;

public interface ReplyCallback {
    /** Gets the reply, or null when there is none. */
    void reply(ByteBuffer reply);
}
