package tracking;

/**
 * Reset state, replaced by whatever state comes next, at any level.
 */
public final class ResetState extends State {
    public ResetState(int level) {
        super(level);
    }
}
