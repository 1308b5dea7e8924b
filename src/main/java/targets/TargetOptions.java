/*
 * Option keys that a use-case config uses for its target class and its target name.
 */
package targets;

import androidx.camera.core.impl.c_2;

/** The options that name a use case's target. */
public final class TargetOptions {
    public static final c_2 TARGET_CLASS = new c_2("target.class");
    public static final c_2 TARGET_NAME = new c_2("target.name");
}
