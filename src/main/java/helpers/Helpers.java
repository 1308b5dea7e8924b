/*
 * Static accessors that send every option query through config.L(): reading a value, reading with
 * a default, presence, listing, priorities and visiting all delegate to the object L returns. So
 * every a0_2 is answered by that one option store, and these helpers add no caching or checks of
 * their own. checkAbsent is a separate guard that fails when a value is present.
 */
package helpers;

import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.c_2;

import cameraimpl.OptionVisitor;

import java.util.Set;

/** Answers each option question from the config that a0_2.L() reads. */
public final class Helpers {
    public static Object retrieve(a0_2 config, c_2 option) {
        return config.L().b(option);
    }

    public static Object retrieveOrDefault(a0_2 config, c_2 option, Object dflt) {
        // dflt is handed to the store together with the option, so the fallback is decided there.
        return config.L().S(option, dflt);
    }

    public static boolean hasOption(a0_2 config, c_2 option) {
        return config.L().i(option);
    }

    public static Set listOptions(a0_2 config) {
        return config.L().g();
    }

    public static Set optionPriorities(a0_2 config, c_2 option) {
        return config.L().A(option);
    }

    public static D_2 optionPriority(a0_2 config, c_2 option) {
        return config.L().R(option);
    }

    public static Object retrieveWithPriority(a0_2 config, c_2 option, D_2 priority) {
        return config.L().x(option, priority);
    }

    public static void visitOptions(a0_2 config, OptionVisitor visitor) {
        // The visitor reaches L's walk unchanged, so its rule of stopping on false applies there.
        config.L().o(visitor);
    }

    public static void checkAbsent(Object value) {
        if (value != null) {
            // The message includes the unexpected value's toString.
            throw new IllegalStateException("Expected no value, found " + value);
        }
    }
}
