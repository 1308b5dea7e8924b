package fragmentstore;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps who ids to fragment states. Adding a second state with the same who replaces the first.
 */
public final class FragmentIndex {
    private final Map<String, FragmentStateHandle> byWho = new HashMap<>();

    public void add(FragmentStateHandle fragment) {
        // Keyed on the handle's who value at the time it is added.
        byWho.put(fragment.who, fragment);
    }

    /** The fragment state registered under who, or null. */
    public FragmentStateHandle findByWho(String who) {
        return byWho.get(who);
    }
}
