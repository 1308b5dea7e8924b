/*
 * Immutable pair of a fragment's who id and a request code, as kept in the registry's launch
 * deque.
 */
package fragments;

/** A fragment that launched a request, and the request's code. */
public final class LaunchInfo {
    public final String who;
    public final int requestCode;

    public LaunchInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
