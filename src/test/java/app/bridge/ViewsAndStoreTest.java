/*
 * Drives CompositeBridge through four separate roles under Robolectric and judges each only by
 * what it visibly changes. Platform-view requests go to an i_2 controller, and the test reads its
 * maps and MotionTracker back directly. A SQL statement is applied to an in-memory events table,
 * an InstanceSource becomes SchedulerSettings, and permission results are routed through a
 * FragmentRegistry. Every test builds its own controller, database or registry.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;

import eventstore.EventStore;

import fragments.FragmentRegistry;
import fragments.LaunchInfo;

import fragmentstore.FragmentStateHandle;

import injection.InstanceSource;

import io.flutter.plugin.platform.i_2;
import io.flutter.plugin.platform.p_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import results.Builder;

import runtime.TimeSource;

import scheduling.Flag;
import scheduling.SchedulerSettings;

import transport.Priority;

import viewchannel.ViewCreationRequest;
import viewchannel.ViewResizeRequest;
import viewchannel.ViewTouch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ViewsAndStoreTest {
    /**
     * Both c and d must be non-null for creation to succeed; one test clears d to see the refusal.
     */
    private static i_2 attached() {
        i_2 controller = new i_2(RuntimeEnvironment.getApplication());
        controller.c = new Object();
        controller.d = new Object();
        return controller;
    }

    /**
     * xhdpi fixes the density at 2.0, and every expected touch coordinate and size below is the
     * logical value doubled.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void platformViewsAreCreatedTouchedResizedAndDisposed() {
        i_2 controller = attached();
        CompositeBridge views = new CompositeBridge(controller, 0);
        views.createPlatformView(new ViewCreationRequest(1, 0));
        p_2 view = controller.h.get(1);
        assertNotNull(controller.m.get(1));

        // Ids 3, 5 and 7 are tracked; after the touch naming 5, the assertions expect 3 and 5 both
        // gone, leaving only 7 and its event.
        for (long id : new long[] {3, 5, 7}) {
            controller.s.pendingIds.add(id);
            controller.s.events.put(id, MotionEvent.obtain(0, 0, 0, 0f, 0f, 0));
        }
        ViewTouch touch = new ViewTouch();
        touch.viewId = 1;
        touch.motionEventId = 5;
        touch.pointerCount = 1;
        touch.pointerCoordsList = List.of(List.of(0.0, 1.0, 0.0, 1.0, 1.0, 1.0, 1.0, 10.0, 20.0));
        touch.pointerPropertiesList = List.of(List.of(0, 1));
        views.sendTouchEvent(touch);
        assertEquals(20f, view.e.getX(), 0f);
        assertEquals(40f, view.e.getY(), 0f);
        assertEquals(List.of(7L), new ArrayList<>(controller.s.pendingIds));
        assertEquals(1, controller.s.events.size());

        // 100.4 × 2 = 200.8 rounds to 201 and 50 × 2 = 100, the same rounding i_2.i applies.
        views.resizePlatformView(new ViewResizeRequest(1, 100.4, 50));
        assertEquals(201, view.w);
        assertEquals(100, view.h);

        // Disposal must clear both the view in h, which j reads, and its entry in m.
        views.disposePlatformView(1);
        assertFalse(controller.j(1));
        assertNull(controller.m.get(1));
    }

    @Test
    public void badViewRequestsAreRefused() {
        i_2 controller = attached();
        CompositeBridge views = new CompositeBridge(controller, 0);
        views.createPlatformView(new ViewCreationRequest(1, 1));
        // View 1 already exists from the valid direction-1 request, so this duplicate is refused.
        assertThrows(IllegalStateException.class, () -> views.createPlatformView(new ViewCreationRequest(1, 0)));
        // 2 is outside the directions 0 and 1 that i_2.a accepts.
        assertThrows(IllegalStateException.class, () -> views.createPlatformView(new ViewCreationRequest(2, 2)));
        assertThrows(IllegalStateException.class, () -> views.setViewDirection(1, 2));
        controller.d = null;
        assertThrows(IllegalStateException.class, () -> views.createPlatformView(new ViewCreationRequest(3, 0)));
        // Refused requests must leave nothing registered under ids 2 or 3.
        assertFalse(controller.j(2) || controller.j(3));
    }

    @Test
    public void purgeRunsTheStatementThenDropsEventsWithSixteenAttempts() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(EventStore.CREATE_EVENTS);
        // The update turns these into 4, 16 and 17; only 4 survives, so rows at 16 and at 17 are
        // both dropped.
        for (int attempts : new int[] {3, 15, 16}) {
            db.execSQL("INSERT INTO events (num_attempts) VALUES (?)", new Object[] {attempts});
        }
        new CompositeBridge("UPDATE events SET num_attempts = num_attempts + 1", 0).apply(db);
        Cursor left = db.rawQuery("SELECT num_attempts FROM events", null);
        assertEquals(1, left.getCount());
        left.moveToFirst();
        assertEquals(4, left.getInt(0));
    }

    @Test
    public void schedulerSettingsCoverEveryPriority() {
        TimeSource clock = () -> 42L;
        SchedulerSettings settings = (SchedulerSettings) new CompositeBridge((InstanceSource) () -> clock, 0).get();
        // assertSame requires the very clock the InstanceSource returned, not merely an equal one.
        assertSame(clock, settings.clock());
        assertEquals(new Builder.Config(Set.of(), 30000L, 86400000L), settings.values().get(Priority.DEFAULT));
        assertEquals(new Builder.Config(Set.of(), 1000L, 86400000L), settings.values().get(Priority.HIGHEST));
        assertEquals(new Builder.Config(Set.of(Flag.NETWORK_UNMETERED, Flag.DEVICE_IDLE), 86400000L, 86400000L),
                settings.values().get(Priority.VERY_LOW));
    }

    @Test
    public void permissionResultsReachTheFragmentThatAsked() {
        FragmentRegistry registry = new FragmentRegistry();
        FragmentStateHandle fragment = new FragmentStateHandle("f1");
        registry.store.add(fragment);
        registry.launchedFragments.add(new LaunchInfo("f1", 9));
        // A LinkedHashMap keeps the order the permissions array is asserted in; true maps to 0 and
        // false to -1, Android's PERMISSION_GRANTED and PERMISSION_DENIED.
        Map<String, Boolean> result = new LinkedHashMap<>();
        result.put("android.permission.CAMERA", true);
        result.put("android.permission.RECORD_AUDIO", false);
        new CompositeBridge(registry).deliverPermissionResult(result);
        assertEquals(9, fragment.requestCode);
        assertArrayEquals(new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, fragment.permissions);
        assertArrayEquals(new int[] {0, -1}, fragment.grantResults);
    }

    @Test
    public void permissionResultsForNoRequestOrAnUnknownFragmentAreOnlyLogged() {
        FragmentRegistry registry = new FragmentRegistry();
        registry.launchedFragments.add(new LaunchInfo("gone", 1));
        CompositeBridge b = new CompositeBridge(registry);
        // The first call consumes the only launch entry and logs the unknown fragment; the second
        // finds none left and logs that nothing was requested.
        b.deliverPermissionResult(Map.of());
        b.deliverPermissionResult(Map.of());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals("Permission request result delivered for unknown Fragment gone", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("No permissions were requested"));
        // The unmatched entry is removed too, so it is not reported twice.
        assertTrue(registry.launchedFragments.isEmpty());
    }
}
