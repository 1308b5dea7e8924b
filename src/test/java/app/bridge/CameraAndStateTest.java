/*
 * Robolectric tests of CompositeBridge in several roles, each chosen by constructor argument: a
 * state tracker, a use-case config, a quirk list and a camera-session callback. Each test builds a
 * bridge, drives it through its public methods and checks the resulting state, so these
 * expectations define the contract for those roles. The last test drains the main looper to watch
 * a posted error listener run.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.G_2;
import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.P_2;
import androidx.camera.core.impl.V_2;
import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.i0_2;

import cameraimpl.CameraImpl;
import cameraimpl.InternalCameraState;

import errors.UnmatchedStateException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quirks.CameraQuirk;

import stateflow.StateHolder;

import targets.TargetOptions;

import tracking.FinalState;
import tracking.InitialState;
import tracking.ProgressState;
import tracking.ResetState;
import tracking.State;

import usecases.TargetUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

@RunWith(RobolectricTestRunner.class)
public class CameraAndStateTest {
    @Test
    public void stateTrackingKeepsTheHighestProgressUntilFinal() {
        // An int-only bridge tracks states and starts at the InitialState singleton.
        CompositeBridge b = new CompositeBridge(10);
        assertSame(InitialState.INSTANCE, b.getCurrentState());
        // A reset at level 5 is still replaced by the next state, even though that is progress at
        // the lower level 1.
        b.updateState(new ResetState(5));
        State low = new ProgressState(1);
        b.updateState(low);
        assertSame("a reset state is always replaced", low, b.getCurrentState());
        State two = new ProgressState(2);
        // A second level-2 progress does not replace the first; identity shows the earlier object
        // stays.
        b.updateState(two);
        b.updateState(new ProgressState(2));
        assertSame(two, b.getCurrentState());
        State end = new FinalState(3);
        // Once a final state is set, even level-9 progress is ignored.
        b.updateState(end);
        b.updateState(new ProgressState(9));
        assertSame(end, b.getCurrentState());
    }

    @Test
    public void aStateOfNoKnownKindThrows() {
        // The current state is an anonymous State subclass, not initial, reset, progress or final,
        // so any update from it throws.
        CompositeBridge b = new CompositeBridge(new StateHolder(new State(1) { }), 10);
        assertThrows(UnmatchedStateException.class, () -> b.updateState(new ProgressState(2)));
    }

    @Test
    public void useCaseOptionsAreSetAndRead() {
        // A bridge built from 0 acts as a use-case config with three options: target class, target
        // name and P_2.u set to 2.
        CompositeBridge b = new CompositeBridge(0);
        assertEquals(TargetUseCase.class, b.b(TargetOptions.TARGET_CLASS));
        // With no name given, the target name is the canonical class name followed by a dash and a
        // suffix.
        assertTrue(((String) b.b(TargetOptions.TARGET_NAME)).startsWith(TargetUseCase.class.getCanonicalName() + "-"));
        assertEquals(2, b.b(P_2.u));
        assertEquals(3, b.g().size());
        c_2 absent = new c_2("absent");
        assertTrue(b.i(P_2.u));
        assertFalse(b.i(absent));
        // S returns the default for an absent option, while b throws IllegalArgumentException for
        // the same option.
        assertEquals("dflt", b.S(absent, "dflt"));
        assertThrows(IllegalArgumentException.class, () -> b.b(absent));
        // P_2.u has the single priority D_2.b, and reading it at that priority gives the same
        // value, 2.
        assertEquals(Set.of(D_2.b), b.A(P_2.u));
        assertEquals(D_2.b, b.R(P_2.u));
        assertEquals(2, b.x(P_2.u, D_2.b));
        List<c_2> visited = new ArrayList<>();
        // The visitor records the option and then returns false, so the walk stops after exactly
        // one option.
        b.o(option -> visited.add(option) && false);
        assertEquals(1, visited.size());
        // H builds a snapshot: writing 5 afterwards through the mutable q leaves the built value
        // at 2.
        Y_2 built = b.H();
        ((V_2) b.q()).w(P_2.u, 5);
        assertEquals(2, built.a.b(P_2.u));
    }

    @Test
    public void aGivenTargetNameStaysAndAnotherTargetClassIsRefused() {
        // An explicit target name is kept as given, while any target class other than
        // TargetUseCase is refused in the constructor.
        V_2 named = V_2.q();
        named.w(TargetOptions.TARGET_NAME, "mine");
        assertEquals("mine", new CompositeBridge(named).b(TargetOptions.TARGET_NAME));
        V_2 other = V_2.q();
        other.w(TargetOptions.TARGET_CLASS, String.class);
        assertThrows(IllegalArgumentException.class, () -> new CompositeBridge(other));
    }

    @Test
    public void quirksAreFoundByExactClassOrAnySubclass() {
        // The subclass instance comes before the exact one in the list.
        CameraQuirk sub = new CameraQuirk() { };
        CameraQuirk exact = new CameraQuirk();
        ArrayList<Object> list = new ArrayList<>(List.of(sub, exact));
        CompositeBridge quirks = new CompositeBridge(list);
        // Clearing the list after construction shows that the bridge kept its own copy.
        list.clear();
        // findPluginOfType returns the exact-class instance, not the earlier subclass one.
        assertSame(exact, quirks.findPluginOfType(CameraQuirk.class));
        // Wrapping the quirk bridge sets delegate to that same exact instance.
        assertSame(exact, new CompositeBridge(quirks).delegate);
        CompositeBridge subOnly = new CompositeBridge(new ArrayList<>(List.of(sub)));
        // With only a subclass present, hasPluginOfType is true, but a wrapping bridge's delegate
        // stays null.
        assertTrue(subOnly.hasPluginOfType(CameraQuirk.class));
        assertNull(new CompositeBridge(subOnly).delegate);
    }

    @Test
    public void sessionCallbacksMoveTheCamera() {
        CameraImpl camera = new CameraImpl("0");
        CompositeBridge b = new CompositeBridge(camera, 0);
        // onSuccess does nothing while the session status is not 2; with status 2 it moves the
        // camera to CONFIGURED.
        b.onSuccess(null);
        assertEquals("the session is not open yet", InternalCameraState.OPENED, camera.state);
        camera.session.status = 2;
        b.onSuccess(null);
        assertEquals(InternalCameraState.CONFIGURED, camera.state);

        // Reset by hand so the error checks start from OPENED.
        camera.state = InternalCameraState.OPENED;
        // A cancellation records no error.
        b.onError(new CancellationException());
        assertNull(camera.error);
        RuntimeException boom = new RuntimeException("boom");
        // Any other failure records code 4, with the given throwable as its cause.
        b.onError(boom);
        assertEquals(4, camera.error.code);
        assertSame(boom, camera.error.cause);

        H_2 surface = new H_2();
        List<i0_2> told = new ArrayList<>();
        f0_2 listener = told::add;
        i0_2 config = new i0_2(List.of(surface), List.of(listener));
        // Two active configs share the listener, and only the second holds the failing surface.
        camera.attachState.active.add(new i0_2(List.of(new H_2()), List.of(listener)));
        camera.attachState.active.add(config);
        // G_2 names a surface, and only the active config that contains that surface is reported.
        b.onError(new G_2(surface));
        // The report is posted to the main looper rather than called inline, so nothing arrives
        // until the looper is idled; the first config never arrives.
        assertTrue(told.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(config), told);
    }
}
