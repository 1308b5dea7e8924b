/*
 * Robolectric tests of CompositeBridge as messenger, singleton, signature checker, emoji
 * classifier and Firebase sign-in helper. The certificate tests read known_certificates.txt
 * directly and rely on its first two lines: the first is accepted in every mode, the second only
 * when the boolean argument is true. The sign-in tests build responses and Tasks by hand and check
 * the results or exceptions that come back.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import dart.MessageDispatcher;

import io.flutter.embedding.engine.FlutterJNI;

import mfa.TotpEnrollmentSecret;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recaptcha.TokenContinuation;

import runtime.QueueHandle;

import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MessagingAndSignInTest {
    @Test
    public void messagesReachTheirChannelsHandler() throws Exception {
        CompositeBridge m = new CompositeBridge(new MessageDispatcher());
        ByteBuffer message = ByteBuffer.wrap(new byte[] {1, 2});
        ByteBuffer[] got = new ByteBuffer[1];
        // The handler replies with the very buffer it got, so assertSame shows the message passes
        // through uncopied.
        m.receive("echo", (msg, reply) -> reply.reply(msg));
        m.sendMessage("echo", message, r -> got[0] = r);
        assertSame(message, got[0]);
        // A null handler clears the channel, after which the reply is null.
        m.receive("echo", null);
        m.sendMessage("echo", message, r -> got[0] = r);
        assertNull("no handler answers null", got[0]);

        // The default queue is a QueueHandle, so a handler registered with it runs on that queue's
        // daemon thread.
        QueueHandle queue = m.getDefaultCodec();
        assertEquals(7, queue.options.number);
        CompletableFuture<Thread> ranOn = new CompletableFuture<>();
        m.send("queued", (msg, reply) -> ranOn.complete(Thread.currentThread()), queue);
        // The two-argument send reaches the queued handler; the get below fails after five seconds
        // if the handler never runs.
        m.send("queued", message);
        assertNotSame(Thread.currentThread(), ranOn.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void getInstanceMakesOneInstanceOnTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the static singleton so this test sees a fresh first call.
        CompositeBridge.instance = null;
        // The instance wraps the application rather than the ContextWrapper, and a later call with
        // a different context returns the same instance.
        CompositeBridge first = CompositeBridge.getInstance(new ContextWrapper(app));
        assertSame(app, first.delegate);
        assertSame(first, CompositeBridge.getInstance(app));
    }

    private static byte[] known(int i) throws Exception {
        // Returns line i, counted from 0, of the same resource that KnownCertificates loads.
        return Base64.getDecoder().decode(new String(KnownCertificates.class
                .getResourceAsStream("known_certificates.txt").readAllBytes()).split("\n")[i]);
    }

    /**
     * Builds a PackageInfo with one Signature for each byte array, in the order given.
     */
    private static PackageInfo signed(String name, byte[]... certs) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signatures = new Signature[certs.length];
        for (int i = 0; i < certs.length; i++) {
            info.signatures[i] = new Signature(certs[i]);
        }
        return info;
    }

    @Test
    public void packagesSignedByKnownCertificatesAreAccepted() throws Exception {
        byte[] first = known(0), second = known(1), other = {1, 2, 3};
        // The first certificate passes without the flag, the second needs true, and unknown bytes
        // fail either way.
        assertTrue(CompositeBridge.isGoogleSignedPackage(signed("app", first), false));
        assertFalse(CompositeBridge.isGoogleSignedPackage(signed("app", second), false));
        assertTrue(CompositeBridge.isGoogleSignedPackage(signed("app", second), true));
        assertFalse(CompositeBridge.isGoogleSignedPackage(signed("app", other), true));
        // A null package gives false rather than throwing.
        assertFalse(CompositeBridge.isGoogleSignedPackage(null, true));
        // For this services package name a matching signature is not enough: applicationInfo must
        // also carry FLAG_SYSTEM.
        PackageInfo services = signed("com.google.android.gms", second);
        services.applicationInfo = new ApplicationInfo();
        assertFalse("not a system app", CompositeBridge.isGoogleSignedPackage(services, true));
        services.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        assertTrue(CompositeBridge.isGoogleSignedPackage(services, true));
        // findMatchingSignature returns the very ALL element that matched, checked by identity.
        assertSame(KnownCertificates.ALL[1], CompositeBridge.findMatchingSignature(signed("app", second), KnownCertificates.ALL));
    }

    @Test
    public void moreThanOneSignerOrNoSignatureMatchesNothing() throws Exception {
        // Two signers match nothing, even when each is a known certificate.
        assertNull(CompositeBridge.findMatchingSignature(signed("app", known(0), known(1)), KnownCertificates.ALL));
        // A PackageInfo with null signatures also gives null.
        assertNull(CompositeBridge.findMatchingSignature(new PackageInfo(), KnownCertificates.ALL));
    }

    @Test
    public void emojiCodePoints() {
        // The ASCII digits 48 to 57, '#' (35) and '*' (42) count as emoji code points; ':' (58)
        // does not.
        assertTrue(CompositeBridge.isEmojiCodePoint(48) && CompositeBridge.isEmojiCodePoint(57));
        assertTrue(CompositeBridge.isEmojiCodePoint(35) && CompositeBridge.isEmojiCodePoint(42));
        assertFalse(CompositeBridge.isEmojiCodePoint(58));
        // A FlutterJNI argument makes an engine bridge whose instance checks are tested below.
        CompositeBridge engine = new CompositeBridge(new FlutterJNI(), 0);
        // U+1F600 is an emoji and 'a' is not; U+FE0F is a variation selector and U+1F600 is not.
        assertTrue(engine.isFlutterEmojiCodePoint(0x1F600));
        assertFalse(engine.isFlutterEmojiCodePoint('a'));
        assertTrue(engine.isCodePointVariantSelector2(0xFE0F));
        assertFalse(engine.isCodePointVariantSelector2(0x1F600));
    }

    @Test
    public void providerCredentialsNeedAProviderAndRefuseFacebookOffTheEmulator() {
        // A FirebaseAuth built with null refuses the facebook.com provider id, while one built
        // with an emulator address accepts it.
        FirebaseAuth live = new FirebaseAuth(null);
        results.Builder builder = CompositeBridge.createProviderCredential("github.com", live);
        assertEquals("github.com", builder.providerId);
        assertSame(live, builder.auth);
        // An empty provider id throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CompositeBridge.createProviderCredential("", live));
        assertThrows(IllegalArgumentException.class, () -> CompositeBridge.createProviderCredential("facebook.com", live));
        assertNotNull(CompositeBridge.createProviderCredential("facebook.com", new FirebaseAuth("localhost:9099")));
    }

    @Test
    public void totpEnrollmentGivesTheSecret() throws Exception {
        FirebaseAuth auth = new FirebaseAuth(null);
        CompositeBridge b = new CompositeBridge(auth, 0);
        // A zzahn response becomes a TotpEnrollmentSecret carrying its six values plus the
        // bridge's auth.
        Task done = (Task) b.then(Tasks.forResult(new zzahn("KEY", "SHA1", 6, 30, 99L, "session")));
        assertEquals(new TotpEnrollmentSecret("KEY", "SHA1", 6, 30, 99L, "session", auth), done.getResult());
    }

    @Test
    public void totpEnrollmentPassesFailuresOnAndRefusesOtherResponses() {
        CompositeBridge b = new CompositeBridge(new FirebaseAuth(null), 0);
        Exception cause = new Exception("offline");
        // A failed task's exception comes back unchanged in the returned Task.
        assertSame(cause, ((Task) b.then(Tasks.forException(cause))).getException());
        // Any other response type is refused by throwing, as is a zzahn with an empty key.
        assertThrows(IllegalArgumentException.class, () -> b.then(Tasks.forResult(new zzahh() { })));
        assertThrows(IllegalArgumentException.class, () -> b.then(Tasks.forResult(new zzahn("", "SHA1", 6, 30, 0L, "s"))));
    }

    @Test
    public void recaptchaTokensGoOnAndAFailedTokenFailsOpen() throws Exception {
        // Casting to TokenContinuation with 17 makes a bridge that continues calls with a token.
        CompositeBridge b = new CompositeBridge((TokenContinuation) token -> "sent with " + token, 17);
        assertEquals("sent with tok", b.then(Tasks.forResult("tok")));
        // When the token task fails, the call goes on with NO_RECAPTCHA instead of failing.
        assertEquals("sent with NO_RECAPTCHA", b.then(Tasks.forException(new Exception("no network"))));
    }
}
