/*
 * Logging helpers: an error logger over android Log, and a factory that makes a new main-thread
 * executor on every call.
 */
package logging;

import android.util.Log;

import executors.TaskExecutor;

public final class Logs {
    public static TaskExecutor mainThreadExecutor() {
        return new TaskExecutor();
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
