package cameraimpl;

import androidx.camera.core.impl.c_2;

/**
 * Callback that Helpers.visitOptions passes on unchanged to the config's option walk.
 */
public interface OptionVisitor {
    /** Given each option in turn; false stops the visit. */
    boolean visit(c_2 option);
}
