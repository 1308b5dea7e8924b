package app.bridge;

import mfa.TotpEnrollmentSecret;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraAccessException;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.MotionEvent;

import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.E_2;
import androidx.camera.core.impl.G_2;
import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.P_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.V_2;
import androidx.camera.core.impl.X_2;
import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.Z_2;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.q0_2;

import com.google.android.gms.internal.firebase_auth_api.zzafb;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import io.flutter.embedding.engine.FlutterJNI;

import tracking.InitialState;
import tracking.State;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import fragmentstore.FragmentIndex;

import stateflow.MutableState;
import stateflow.StateHolder;

import fragments.FragmentRegistry;
import fragments.LaunchInfo;

import cameraimpl.CameraImpl;
import cameraimpl.InternalCameraState;

import touch.MotionTracker;

public class CompositeBridge
  implements futures.ResultListener, a0_2, q0_2, results.ResultCallback, providers.Factory, eventstore.StoreFunction, com.google.android.gms.common.internal.b_2, Continuation, messaging.Messenger, platformviews.ViewRequestHandler
{
    public static CompositeBridge instance;
    public final Object delegate;
    public int kind;

    // Kind 10 holds a state flow; every other kind becomes a use case configuration (kind 6)
    public CompositeBridge ( final int kind )
        {
        // Kind 10 wraps a state holder that starts at the initial state. Any other value becomes
        // kind 6 with a fresh option set.
        this ( kind == 10 ? new StateHolder ( InitialState.INSTANCE ) : V_2.q ( ), kind == 10 ? 10 : 6 );
        if ( kind != 10 )
            {
            // Must run after the delegating constructor, since configureTarget reads
            // this.delegate.
            this.configureTarget ( ( V_2 ) this.delegate );
            }
        }
    
    public CompositeBridge ( final Object delegate, final int kind )
        {
        this.kind = kind;
        this.delegate = delegate;
        }
    
    public CompositeBridge ( final ArrayList list )
        {
        this.kind = 7;
        // Copies the list, so later changes to the caller's list are not seen here.
        this.delegate = new ArrayList<>( list );
        }
    
    public CompositeBridge ( final fragments.FragmentRegistry delegate )
        {
        this.kind = 8;
        this.delegate = delegate;
        }
    
    public CompositeBridge ( final CompositeBridge other )
        {
        this.kind = 4;
        // Takes the quirk whose class is exactly CameraQuirk from the other bridge's list, or null
        // when there is none.
        this.delegate = other.findPluginOfType ( quirks.CameraQuirk.class );
        }

    public CompositeBridge(dart.MessageDispatcher dispatcher) {
        this(dispatcher, 20);
    }

    /**
     * Lazy singleton guarded by the class lock. Certificates.init runs only once, before the first
     * instance is created.
     */
    public static CompositeBridge getInstance ( final Context context )
        {
        checks.Checks.checkNotNull ( context );
        synchronized ( CompositeBridge.class )
            {
            if ( instance == null )
                {
                Certificates.init ( context );
                instance = new CompositeBridge ( context );
                }
            }
        return instance;
        }
    
    public CompositeBridge ( final Context context )
        {
        this.kind = 0;
        // Holds the application context, which lives as long as the process, rather than the
        // caller's context.
        this.delegate = context.getApplicationContext ( );
        }
    
    public CompositeBridge ( final V_2 delegate )
        {
        this.kind = 6;
        this.delegate = delegate;
        this.configureTarget ( delegate );
        }
    
    // Pins the target class and assigns a unique target name when none is set
    private void configureTarget ( final V_2 delegate )
        {
        Class clazz;
        try
            {
            clazz = ( Class ) delegate.b ( targets.TargetOptions.TARGET_CLASS );
            }
        catch ( final IllegalArgumentException ex )
            {
            clazz = null;
            }
        if ( clazz != null && !clazz.equals ( usecases.TargetUseCase.class ) )
            {
                throw new IllegalArgumentException ( "Invalid target class configuration for " + this + ": " + clazz );
            }
        delegate.w ( targets.TargetOptions.TARGET_CLASS, usecases.TargetUseCase.class );
        Object name = null;
        try
            {
            name = delegate.b ( targets.TargetOptions.TARGET_NAME );
            }
        catch ( final IllegalArgumentException ex2 )
            {}
        // An existing target name is kept. Otherwise the name is the canonical class name, a dash
        // and a random UUID, so each configuration gets a unique name.
        if ( name == null )
            {
            delegate.w ( targets.TargetOptions.TARGET_NAME, usecases.TargetUseCase.class.getCanonicalName ( ) + "-" + UUID.randomUUID ( ) );
            }
        delegate.w ( P_2.u, 2 );
        }
    
    /**
     * Both ends of 48..57 are included: 48 and 57 give true, 58 gives false. 35 and 42 are also
     * accepted.
     */
    public static boolean isEmojiCodePoint ( final int codePoint )
        {
        return 48 <= codePoint && codePoint <= 57 || codePoint == 35 || codePoint == 42;
        }
    
    /**
     * The provider id must be non-empty. "facebook.com" is rejected unless zzafb.zza accepts
     * firebaseAuth.a.
     */
    public static results.Builder createProviderCredential ( final String providerId, final FirebaseAuth firebaseAuth )
        {
        checks.Checks.checkNotEmpty ( providerId );
        checks.Checks.checkNotNull ( firebaseAuth );
        if ( "facebook.com".equals ( providerId ) && !zzafb.zza ( firebaseAuth.a ) )
            {
            throw new IllegalArgumentException ( "Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login." );
            }
        return new results.Builder ( providerId, firebaseAuth, 0 );
        }
    
    /**
     * Returns the matching element from the array itself, not the candidate built here. It returns
     * null when signatures are missing, when there is more than one signer, or when nothing
     * matches, including when no certificates are passed.
     */
    public static final CertData findMatchingSignature ( final PackageInfo packageInfo, final CertData... array )
        {
        final Signature[] signatures = packageInfo.signatures;
        if ( signatures == null )
            {
            return null;
            }
        if ( signatures.length != 1 )
            {
            Log.w ( "GoogleSignatureVerifier", "Package has more than one signature." );
            return null;
            }
        final ByteCertData candidate = new ByteCertData ( packageInfo.signatures[ 0 ].toByteArray ( ) );
        for ( int i = 0; i < array.length; ++i )
            {
            if ( array[ i ].equals ( candidate ) )
                {
                return array[ i ];
                }
            }
        return null;
        }

    @Override
    public final Set A(c_2 t) {
        return helpers.Helpers.optionPriorities(this, t);
    }

    @Override
    public final void onSuccess (Object result) {
        final CameraImpl camera = (CameraImpl) delegate;
        if (camera.session.status == 2 && camera.state == InternalCameraState.OPENED) {
            camera.setState(InternalCameraState.CONFIGURED);
        }
    }

    /**
     * With b false, only the first known certificate is accepted. With b true, every known
     * certificate is tried. For the two store and services package names, b stays true only when
     * the app has a system flag set. A null package always gives false.
     */
    public static final boolean isGoogleSignedPackage(final PackageInfo obj, boolean b) {
        PackageInfo out;
        if (b) {
            if (obj == null) {
                out = null;
            }
            else {
                if ("com.android.vending".equals(obj.packageName) || "com.google.android.gms".equals(obj.packageName)) {
                    final ApplicationInfo applicationInfo = obj.applicationInfo;
                    b = applicationInfo != null && (applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
                }
                out = obj;
            }
        }
        else {
            out = obj;
        }
        if (obj != null && out.signatures != null) {
            final CertData[] certificates = KnownCertificates.ALL;
            if ((b ? findMatchingSignature(out, certificates) : findMatchingSignature(out, certificates[0])) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final E_2 L() {
        return (E_2) this.delegate;
    }

    @Override
    public final void onError(Throwable t) {
        i0_2 sessionConfig = null;
        // A surface error is handed to the first error listener of the first active config that
        // holds the surface, on the main-thread executor. The camera state is not changed, and
        // nothing happens when no config or listener is found.
        if (t instanceof G_2) {
            final CameraImpl camera = (CameraImpl) delegate;
            final H_2 surface = ((G_2) t).a;
            for (final i0_2 config : (Collection<i0_2>) camera.attachState.getActiveConfigs()) {
                if (config.b().contains(surface)) {
                    sessionConfig = config;
                    break;
                }
            }
            if (sessionConfig != null) {
                final executors.TaskExecutor executor = logging.Logs.mainThreadExecutor();
                final List errorListeners = sessionConfig.e;
                if (!errorListeners.isEmpty()) {
                    final f0_2 listener = (f0_2) errorListeners.get(0);
                    camera.debugLog("Posting surface closed", new Throwable());
                    executor.execute(new cameraimpl.PendingTask(7, listener, sessionConfig));
                }
            }
            return;
        }
        // A cancellation is only logged, so an OPENED camera stays OPENED.
        if (t instanceof CancellationException) {
            ((CameraImpl)delegate).debugLog("Unable to configure camera cancelled", null);
            return;
        }
        // Any other failure while OPENED records StateError 4 before the cause-specific logging
        // below.
        if (((CameraImpl)delegate).state == InternalCameraState.OPENED) {
            ((CameraImpl)delegate).setStateWithError(InternalCameraState.OPENED, new usecases.StateError(4, t), true);
        }
        if (t instanceof CameraAccessException) {
            ((CameraImpl)delegate).debugLog("Unable to configure camera due to " + t.getMessage(), null);
        }
        else if (t instanceof TimeoutException) {
            logging.Logs.error("Camera2CameraImpl", "Unable to configure camera " + ((CameraImpl)delegate).cameraInfo.cameraId + ", timeout!");
        }
    }

    @Override
    public final void sendMessage(String s, ByteBuffer byteBuffer, messaging.ReplyCallback value) {
        ((dart.MessageDispatcher)delegate).sendMessage(s, byteBuffer, value);
    }

    @Override
    public final D_2 R(c_2 t) {
        return helpers.Helpers.optionPriority(this, t);
    }

    @Override
    public final Object S(c_2 t, Object o) {
        return helpers.Helpers.retrieveOrDefault(this, t, o);
    }

    public final void clearViewFocus(int viewId) {
        if (((io.flutter.plugin.platform.i_2) this.delegate).j(viewId)) {
            ((io.flutter.plugin.platform.p_2) ((io.flutter.plugin.platform.i_2) this.delegate).h.get(viewId)).getClass();
            Log.e("PlatformViewsController", "Clearing focus on a null view with id: " + viewId);
        }
        else {
            helpers.Helpers.checkAbsent(((io.flutter.plugin.platform.i_2) this.delegate).j.get(viewId));
            Log.e("PlatformViewsController", "Clearing focus on an unknown view with id: " + viewId);
        }
    }

    /**
     * Matches subclasses too. findPluginOfType needs the exact class, so a subclass can make this
     * return true while findPluginOfType returns null.
     */
    public final boolean hasPluginOfType(Class type) {
        for (final Z_2 quirk : (List<Z_2>)delegate) {
            if (type.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }

    public final void createPlatformView(viewchannel.ViewCreationRequest p) {
        io.flutter.plugin.platform.i_2.a((io.flutter.plugin.platform.i_2) delegate, p);
        final SparseArray views = ((io.flutter.plugin.platform.i_2) delegate).m;
        final int viewId = p.viewId;
        // A view id may be created only once. The texture registry is checked before the attached
        // view.
        if (views.get(viewId) != null) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + viewId);
        }
        final io.flutter.plugin.platform.i_2 controller = (io.flutter.plugin.platform.i_2) delegate;
        if (controller.d == null) {
            throw new IllegalStateException("Texture registry is null. This means that platform views controller was detached, view id: " + viewId);
        }
        if (controller.c == null) {
            throw new IllegalStateException("Flutter view is null. This means the platform views controller doesn't have an attached view, view id: " + viewId);
        }
        controller.c(p);
    }

    public final void disposePlatformView(int viewId) {
        if (((io.flutter.plugin.platform.i_2) this.delegate).j(viewId)) {
            ((io.flutter.plugin.platform.i_2) this.delegate).h.remove(viewId);
            ((io.flutter.plugin.platform.i_2) this.delegate).m.remove(viewId);
            return;
        }
        helpers.Helpers.checkAbsent(((io.flutter.plugin.platform.i_2) this.delegate).j.get(viewId));
        Log.e("PlatformViewsController", "Disposing unknown platform view with id: " + viewId);
    }

    /**
     * Returns the first exact class match only.
     */
    public final Z_2 findPluginOfType(Class clazz) {
        for (final Z_2 quirk : (List<Z_2>)delegate) {
            if (quirk.getClass() == clazz) {
                return quirk;
            }
        }
        return null;
    }

    /**
     * An empty holder reads as null.
     */
    public final State getCurrentState() {
        final StateHolder holder = (StateHolder)delegate;
        holder.getClass();
        final markers.Marker none = flowinternal.Symbols.NONE;
        final Object o = StateHolder.STATE.get(holder);
        return (State)(o == none ? null : o);
    }

    @Override
    public final Y_2 H() {
        return new Y_2(X_2.m((V_2)delegate));
    }

    /**
     * Runs the statement held in delegate first, then purges every event with 16 or more attempts,
     * both on the same database handle.
     */
    @Override
    public final Object apply(Object o) {
        final String s = (String)delegate;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        sqLiteDatabase.compileStatement(s).execute();
        sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final Object b(c_2 t) {
        return helpers.Helpers.retrieve(this, t);
    }

    public final boolean isFlutterEmojiCodePoint(int codePoint) {
        return ((FlutterJNI) delegate).isCodePointEmoji(codePoint);
    }

    public final boolean isCodePointVariantSelector2(int codePoint) {
        return ((FlutterJNI) delegate).isCodePointVariantSelector(codePoint);
    }

    public final runtime.QueueHandle dispatchRequest(queues.QueueOptions options) {
        return ((dart.MessageDispatcher)this.delegate).dispatchRequest(options);
    }

    @Override
    public final Set g() {
        return helpers.Helpers.listOptions(this);
    }

    public final void setViewOffset(int viewId, double res, final double res2) {
        if (((io.flutter.plugin.platform.i_2) this.delegate).j(viewId)) {
            return;
        }
        Log.e("PlatformViewsController", "Setting offset for unknown platform view with id: " + viewId);
    }

    /**
     * Builds per-priority scheduling settings. DEFAULT uses a 30000 ms delta, HIGHEST uses 1000 ms
     * and VERY_LOW uses 86400000 ms (24 h). All three share a 24 h maximum delay.
     */
    @Override
    public final Object get() {
        final runtime.TimeSource clock = (runtime.TimeSource)((injection.InstanceSource)this.delegate).get();
        final HashMap value = new HashMap();
        final transport.Priority default1 = transport.Priority.DEFAULT;
        final results.Builder defaultConfig = new results.Builder(16);
        final Set empty = Collections.emptySet();
        if (empty == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = empty;
        defaultConfig.delta = 30000L;
        defaultConfig.maxAllowedDelay = 86400000L;
        value.put(default1, defaultConfig.build());
        final transport.Priority highest = transport.Priority.HIGHEST;
        final results.Builder highestConfig = new results.Builder(16);
        final Set empty2 = Collections.emptySet();
        if (empty2 == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = empty2;
        highestConfig.delta = 1000L;
        highestConfig.maxAllowedDelay = 86400000L;
        value.put(highest, highestConfig.build());
        final transport.Priority very_LOW = transport.Priority.VERY_LOW;
        final results.Builder veryLowConfig = new results.Builder(16);
        final Set empty3 = Collections.emptySet();
        if (empty3 == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = empty3;
        veryLowConfig.delta = 86400000L;
        veryLowConfig.maxAllowedDelay = 86400000L;
        // VERY_LOW is the only priority that carries flags: it waits for an unmetered network and
        // an idle device.
        final scheduling.Flag[] array = { scheduling.Flag.NETWORK_UNMETERED, scheduling.Flag.DEVICE_IDLE };
        final Set unmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(array)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = unmodifiableSet;
        value.put(very_LOW, veryLowConfig.build());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Throws unless every Priority constant has a config. Adding a constant without adding an
        // entry here makes this method fail.
        if (value.keySet().size() < transport.Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        return new scheduling.SchedulerSettings(clock, value);
    }

    public final void sendTouchEvent(viewchannel.ViewTouch r) {
        final float density = ((io.flutter.plugin.platform.i_2) this.delegate).b.getResources().getDisplayMetrics().density;
        final int viewId = r.viewId;
        if (((io.flutter.plugin.platform.i_2) this.delegate).j(viewId)) {
            final io.flutter.plugin.platform.p_2 platformView = (io.flutter.plugin.platform.p_2) ((io.flutter.plugin.platform.i_2) this.delegate).h.get(viewId);
            final io.flutter.plugin.platform.i_2 controller = (io.flutter.plugin.platform.i_2) this.delegate;
            final touch.TrackedEventId trackedId = new touch.TrackedEventId(r.motionEventId);
            PriorityQueue<Long> pendingIds;
            long id;
            LongSparseArray<MotionEvent> events;
            // Drops tracked events older than the requested one
            while (true) {
                final MotionTracker tracker = controller.s;
                pendingIds = tracker.pendingIds;
                id = trackedId.id;
                events = tracker.events;
                if (pendingIds.isEmpty() || pendingIds.peek() >= id) {
                    break;
                }
                events.remove(pendingIds.poll());
            }
            if (!pendingIds.isEmpty() && pendingIds.peek() == id) {
                pendingIds.poll();
            }
            // The entry for this id is removed whether or not it was ever stored.
            events.remove(id);
            final ArrayList<MotionEvent.PointerCoords> list = new ArrayList<MotionEvent.PointerCoords>();
            for (final List list2 : (List<List>) r.pointerCoordsList) {
                final MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
                pointerCoords.orientation = (float)(double)list2.get(0);
                pointerCoords.pressure = (float)(double)list2.get(1);
                pointerCoords.size = (float)(double)list2.get(2);
                // Fields 3 to 8 are logical sizes and positions, so they are scaled to physical
                // pixels; fields 0 to 2 are not. At density 2.5, an x of 100 becomes 250.
                pointerCoords.toolMajor = (float)((double)list2.get(3) * density);
                pointerCoords.toolMinor = (float)((double)list2.get(4) * density);
                pointerCoords.touchMajor = (float)((double)list2.get(5) * density);
                pointerCoords.touchMinor = (float)((double)list2.get(6) * density);
                pointerCoords.x = (float)((double)list2.get(7) * density);
                pointerCoords.y = (float)((double)list2.get(8) * density);
                list.add(pointerCoords);
            }
            final int pointerCount = r.pointerCount;
            // If fewer coordinates than pointerCount arrive, the extra slots in the array stay
            // null. If more arrive, toArray allocates a larger array.
            final MotionEvent.PointerCoords[] array = list.toArray(new MotionEvent.PointerCoords[pointerCount]);
            final ArrayList<MotionEvent.PointerProperties> list3 = new ArrayList<MotionEvent.PointerProperties>();
            for (final List list4 : (List<List>) r.pointerPropertiesList) {
                final MotionEvent.PointerProperties pointerProperties = new MotionEvent.PointerProperties();
                pointerProperties.id = (int)list4.get(0);
                pointerProperties.toolType = (int)list4.get(1);
                list3.add(pointerProperties);
            }
            final MotionEvent.PointerProperties[] array2 = list3.toArray(new MotionEvent.PointerProperties[pointerCount]);
            platformView.b(MotionEvent.obtain(r.downTime, r.eventTime, r.action, r.pointerCount, array2, array, r.metaState, r.buttonState, r.xPrecision, r.yPrecision, r.deviceId, r.edgeFlags, r.source, r.flags));
        }
        else {
            helpers.Helpers.checkAbsent(((io.flutter.plugin.platform.i_2) this.delegate).j.get(viewId));
            Log.e("PlatformViewsController", "Sending touch to an unknown view with id: " + viewId);
        }
    }

    @Override
    public final boolean i(c_2 t) {
        return helpers.Helpers.hasOption(this, t);
    }

    public final void resizePlatformView(viewchannel.ViewResizeRequest request) {
        final int width = ((io.flutter.plugin.platform.i_2) this.delegate).i(request.width);
        final int height = ((io.flutter.plugin.platform.i_2) this.delegate).i(request.height);
        final io.flutter.plugin.platform.i_2 controller = (io.flutter.plugin.platform.i_2) this.delegate;
        final int viewId = request.viewId;
        if (controller.j(viewId)) {
            final io.flutter.plugin.platform.p_2 platformView = (io.flutter.plugin.platform.p_2) ((io.flutter.plugin.platform.i_2) this.delegate).h.get(viewId);
            io.flutter.plugin.platform.i_2.b((io.flutter.plugin.platform.i_2) this.delegate, platformView);
            platformView.a(width, height);
        }
        else {
            helpers.Helpers.checkAbsent(((io.flutter.plugin.platform.i_2) this.delegate).j.get(viewId));
            Log.e("PlatformViewsController", "Resizing unknown platform view with id: " + viewId);
        }
    }

    public final void setViewDirection(int viewId, int direction) {
        // Only directions 0 and 1 are accepted; anything else throws.
        if (direction == 0 || direction == 1) {
            if (((io.flutter.plugin.platform.i_2) this.delegate).j(viewId)) {
                ((io.flutter.plugin.platform.p_2) ((io.flutter.plugin.platform.i_2) this.delegate).h.get(viewId)).getClass();
                Log.e("PlatformViewsController", "Setting direction to a null view with id: " + viewId);
            }
            else {
                helpers.Helpers.checkAbsent(((io.flutter.plugin.platform.i_2) this.delegate).j.get(viewId));
                Log.e("PlatformViewsController", "Setting direction to an unknown view with id: " + viewId);
            }
            return;
        }
        throw new IllegalStateException("Trying to set unknown direction value: " + direction + "(view id: " + viewId + ")");
    }

    /**
     * Updates the state without a lock: it reads the stored value, computes the next state and
     * retries whenever compareAndSet loses a race with another writer. A reset or initial state is
     * always replaced. A progress state is replaced only by a strictly higher level: at level 2, a
     * new level 3 wins and a new level 2 is dropped. A final state is kept. Any other state throws
     * UnmatchedStateException.
     */
    public final void updateState(State newState) {
        checks.Checks.checkNotNullParameter(newState, "newState");
        final MutableState flow = (MutableState)this.delegate;
        StateHolder holder;
        Object update;
        Object current;
        do {
            holder = (StateHolder)flow;
            holder.getClass();
            update = flowinternal.Symbols.NONE;
            current = StateHolder.STATE.get(holder);
            // An empty holder stores the NONE marker. It is read as null here and turned back into
            // NONE below, because compareAndSet must be given the exact object that is stored.
            if (current == update) {
                current = null;
            }
            State next = (State)current;
            if (!(next instanceof tracking.ResetState) && !checks.Checks.areEqual(next, InitialState.INSTANCE)) {
                if (!(next instanceof tracking.ProgressState)) {
                    if (!(next instanceof tracking.FinalState)) {
                        throw new errors.UnmatchedStateException();
                    }
                }
                else {
                    final int level = next.level;
                    if (newState.level > level) {
                        next = newState;
                    }
                }
            }
            else {
                next = newState;
            }
            if (current == null) {
                current = update;
            }
            if (next != null) {
                update = next;
            }
        } while (!holder.compareAndSet(current, update));
    }

    @Override
    public final void send(String s, ByteBuffer byteBuffer) {
        ((dart.MessageDispatcher)delegate).sendMessage(s, byteBuffer, null);
    }

    @Override
    public final void o(cameraimpl.OptionVisitor visitor) {
        helpers.Helpers.visitOptions(this, visitor);
    }

    @Override
    public final U_2 q() {
        return (V_2)this.delegate;
    }

    @Override
    public final void receive(String s, messaging.MessageHandler value) {
        ((dart.MessageDispatcher)delegate).send(s, value, null);
    }

    @Override
    public final void send(String s, messaging.MessageHandler value, runtime.QueueHandle queue) {
        ((dart.MessageDispatcher)delegate).send(s, value, queue);
    }

    /**
     * Kind 17 continues a reCAPTCHA call; every other kind turns a TOTP enrollment response into
     * an enrollment secret.
     */
    @Override
    public final Object then ( final Task task )
        {
        final int kind = this.kind;
        if ( kind != 17 )
            {
            // A failed task is passed on as a failed task with the same exception.
            if ( !task.isSuccessful ( ) )
                {
                final Exception exception = task.getException ( );
                checks.Checks.checkNotNull ( exception );
                return Tasks.forException ( exception );
                }
            final zzahh response = ( zzahh ) task.getResult ( );
            if ( ! ( response instanceof zzahn ) )
                {
                throw new IllegalArgumentException ( "Response should be an instance of StartTotpMfaEnrollmentResponse but was " + response.getClass ( ).getName ( ) + "." );
                }
            zzahn enrollment = ( zzahn ) response;
            String key = enrollment.zzf ( );
            // The key, algorithm and session must be non-empty. Digits, period and deadline are
            // passed through unchecked.
            checks.Checks.checkNotEmpty ( key );
            String algorithm = enrollment.zze ( );
            checks.Checks.checkNotEmpty ( algorithm );
            int digits = enrollment.zzc ( );
            int period = enrollment.zzb ( );
            long deadline = enrollment.zzd ( );
            String session = enrollment.zza ( );
            checks.Checks.checkNotEmpty ( session );
            return Tasks.forResult ( new TotpEnrollmentSecret ( key, algorithm, digits, period, deadline, session, ( FirebaseAuth ) delegate ) );
            }
        final recaptcha.TokenContinuation tokenContinuation = ( recaptcha.TokenContinuation ) delegate;
        String token;
        if ( task.isSuccessful ( ) )
            {
            token = ( String ) task.getResult ( );
            }
        else
            {
            // A failed token task does not fail the chain; it continues with the literal token
            // "NO_RECAPTCHA".
            final Exception exception2 = task.getException ( );
            checks.Checks.checkNotNull ( exception2 );
            Log.e ( "RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception2.getMessage ( ) + "\n\n Failing open with a fake token." );
            token = "NO_RECAPTCHA";
            }
        return tokenContinuation.continueWithToken ( token );
        }
    
    @Override
    public final void deliverPermissionResult(final Object obj) {
        final Map map = (Map) obj;
        // Keys and values come from the same map, so their iteration orders line up. Granted maps
        // to 0 and denied to -1, matching the Android permission result codes.
        final String[] array = (String[]) map.keySet().toArray(new String[0]);
        final ArrayList list = new ArrayList(map.values());
        final int[] array2 = new int[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            array2[i] = (((Boolean) list.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        }
        // The oldest launched entry is removed even when the result ends up only logged.
        final LaunchInfo info = (LaunchInfo)((FragmentRegistry)this.delegate).launchedFragments.pollFirst();
        String s;
        if (info == null) {
            s = "No permissions were requested for " + this;
        }
        else {
            final FragmentIndex store = ((FragmentRegistry)this.delegate).store;
            final String who = info.who;
            final fragmentstore.FragmentStateHandle fragment = store.findByWho(who);
            if (fragment != null) {
                fragment.onRequestPermissionsResult(info.requestCode, array, array2);
                return;
            }
            s = "Permission request result delivered for unknown Fragment " + who;
        }
        Log.w("FragmentManager", s);
    }
    
    @Override
    public final Object x(final c_2 t, final D_2 priority) {
        return helpers.Helpers.retrieveWithPriority(this, t, priority);
    }
    
    @Override
    public final runtime.QueueHandle getDefaultCodec() {
        // Uses queue option 7 for the default codec.
        return this.dispatchRequest(new queues.QueueOptions(7));
    }
}
