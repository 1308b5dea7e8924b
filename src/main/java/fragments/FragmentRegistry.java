/*
 * Per-host fragment bookkeeping: a deque of launch records with the oldest at the head, and an
 * index that finds a fragment's state by its who id so a result can be routed back.
 */
package fragments;

import fragmentstore.FragmentIndex;

import java.util.ArrayDeque;
import java.util.Deque;

/** The fragments of one host: their launched requests, oldest first, and their store. */
public class FragmentRegistry {
    public final Deque<LaunchInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentIndex store = new FragmentIndex();
}
