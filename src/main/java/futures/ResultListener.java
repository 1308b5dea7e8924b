/*
 * Callback pair for an asynchronous result: a value on success, or a Throwable on failure.
 */
package futures;

public interface ResultListener {
    void onSuccess(Object result);

    void onError(Throwable t);
}
