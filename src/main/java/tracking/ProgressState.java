package tracking;

/**
 * Progress state; a higher level replaces a lower one, and an equal level keeps the first.
 */
public final class ProgressState extends State {
    public ProgressState(int level) {
        super(level);
    }
}
