/*
 * Routes messages by channel name. send registers or clears a handler with an optional queue.
 * sendMessage looks up the channel and runs the handler directly when it has no queue, or posts
 * the handler to its queue when it has one. Unknown channels get a null reply at once. The map is
 * concurrent, so registration and dispatch may happen on different threads.
 */
package dart;

import messaging.MessageHandler;
import messaging.ReplyCallback;

import queues.QueueOptions;

import runtime.QueueHandle;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Hands each channel's messages to the handler set for it, on its queue when it has one. */
public class MessageDispatcher {
    private record Entry(MessageHandler handler, QueueHandle queue) {
    }

    private final Map<String, Entry> handlers = new ConcurrentHashMap<>();

    /** Sets the channel's handler and queue; a null handler clears them. */
    public void send(String channel, MessageHandler handler, QueueHandle queue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, new Entry(handler, queue));
        }
    }

    public void sendMessage(String channel, ByteBuffer message, ReplyCallback reply) {
        final Entry entry = handlers.get(channel);
        // A missing callback becomes a no-op, so handlers can always call reply without a null
        // check.
        final ReplyCallback to = reply != null ? reply : r -> { };
        if (entry == null) {
            // With no handler, the null reply is given synchronously, before sendMessage returns.
            to.reply(null);
        } else if (entry.queue == null) {
            entry.handler.onMessage(message, to);
        } else {
            // The same buffer object reaches the handler, so the sender must not reuse it before
            // the queued handler has run.
            entry.queue.execute(() -> entry.handler.onMessage(message, to));
        }
    }

    public QueueHandle dispatchRequest(QueueOptions options) {
        // Each call makes a new queue with its own thread; nothing is cached.
        return new QueueHandle(options);
    }
}
