/*
 * Messaging contract. The two-argument send posts a message with no reply. The three-argument send
 * registers a handler with a queue, while receive registers one without a queue.
 */
package messaging;

import java.nio.ByteBuffer;

import runtime.QueueHandle;

/** Sends binary messages on named channels and sets the handlers that answer them. */
public interface Messenger {
    void send(String channel, ByteBuffer message);

    void sendMessage(String channel, ByteBuffer message, ReplyCallback reply);

    void receive(String channel, MessageHandler handler);

    void send(String channel, MessageHandler handler, QueueHandle queue);

    QueueHandle getDefaultCodec();
}
