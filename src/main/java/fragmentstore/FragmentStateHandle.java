/*
 * Fragment state that records the last permission result delivered to it, overwriting any earlier
 * one.
 */
package fragmentstore;

/** A fragment's state as the store holds it, with the last permission result it was given. */
public class FragmentStateHandle {
    public final String who;
    public int requestCode;
    public String[] permissions;
    public int[] grantResults;

    public FragmentStateHandle(String who) {
        this.who = who;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        // The arrays are stored as given, not copied, so later changes by the caller show up here.
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
