/*
 * Runnable walkthrough that prints instead of asserting. It tracks a progress state, builds
 * scheduler settings from a clock, checks a package signed by an unknown certificate, and sends a
 * message through a messenger backed by a dispatcher. Each bridge's role is chosen by its
 * constructor arguments, so the casts in the calls matter.
 */
package app.bridge;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import dart.MessageDispatcher;

import injection.InstanceSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.TimeSource;

import scheduling.SchedulerSettings;

import tracking.ProgressState;

import java.nio.charset.StandardCharsets;

/** A few of the bridge's jobs, called as a caller would: mvn -B -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        CompositeBridge tracker = new CompositeBridge(10);
        tracker.updateState(new ProgressState(3));
        System.out.println("state level: " + tracker.getCurrentState().level);

        TimeSource clock = System::currentTimeMillis;
        // The cast to InstanceSource selects that constructor, and get returns SchedulerSettings
        // whose values map is printed.
        System.out.println("scheduler: " + ((SchedulerSettings) new CompositeBridge((InstanceSource) () -> clock, 0).get()).values());

        PackageInfo app = new PackageInfo();
        // The bytes 1, 2, 3 match no known certificate, so the next line prints false even with
        // the flag true.
        app.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        System.out.println("unknown signer trusted: " + CompositeBridge.isGoogleSignedPackage(app, true));

        CompositeBridge messenger = new CompositeBridge(new MessageDispatcher());
        messenger.receive("greet", (message, reply) -> reply.reply(StandardCharsets.UTF_8.encode(
                "hello, " + StandardCharsets.UTF_8.decode(message))));
        // The handler has no queue, so the reply prints before sendMessage returns.
        messenger.sendMessage("greet", StandardCharsets.UTF_8.encode("caller"),
                reply -> System.out.println("reply: " + StandardCharsets.UTF_8.decode(reply)));
    }
}
