/*
 * Delivers an untyped permission result to its receiver.
 */
package results;

public interface ResultCallback {
    void deliverPermissionResult(Object result);
}
