/*
 * Executor backed by a single-thread executor, so tasks run one at a time, in submission order,
 * off the caller's thread. The options are only stored, for callers to read.
 */
package runtime;

import queues.QueueOptions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A queue that runs its tasks in order on a thread of its own. */
public final class QueueHandle implements Executor {
    public final QueueOptions options;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        final Thread t = new Thread(r, "queue");
        // A daemon thread, so an idle queue does not keep the JVM running. The class has no
        // shutdown method, so the thread lives as long as the process.
        t.setDaemon(true);
        return t;
    });

    public QueueHandle(QueueOptions options) {
        this.options = options;
    }

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
