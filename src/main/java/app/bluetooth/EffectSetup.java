/*
 * Bundles the effect and list-building callbacks of several screens into one Function1, with kind
 * picking the body and first and second supplying its inputs. Some kinds act at once and return
 * Unit: filling a lazy list, removing a handler callback or unlocking a mutex. Others register a
 * lifecycle observer or set a window flag and return a task built from the same objects, which the
 * caller must keep to undo that step. The last kind signs an identity code with the key passed as
 * the argument.
 */
package app.bluetooth;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;

import app.levels.EncodeResult;
import androidx.lifecycle.LifecycleOwner;
import app.ble.BleScanner;
import app.offline.OfflinePayments;
import app.offline.Navigator;
import app.solana.transaction.Ed25519;
import app.solana.transaction.Identity;
import app.solana.transaction.IdentityVerifier;
import app.solana.transaction.PublicKey;
import app.solana.transaction.SignedCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.sync.Mutex;
import dispatch.HandlerDispatcher;
import androidx.compose.foundation.lazy.layout.IntervalList.Interval;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.lazy.LazyDslKt.ItemKey;
import androidx.compose.runtime.collection.MutableVector;
import waiting.Waiter;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.MutableIntState;

/**
 * One Function1 type holding several unrelated callbacks, chosen by kind. first and second are cast
 * per kind, so a wrong kind and argument pairing fails with ClassCastException on invoke.
 */
public final class EffectSetup implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind: a state holding the order list, a lifecycle owner, a state, a
     * dispatcher, a mutex or the payments object.
     */
    public final Object first;
    /**
     * Also set per kind: navigator, counter, scanner, lifecycle owner, activity, runnable, waiter
     * or challenge bytes.
     */
    public final Object second;

    public EffectSetup(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order differs from the other constructor: the state comes second and the kind
     * last.
     */
    public EffectSetup(Object second, MutableState first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                LazyListScopeImpl listScope = (LazyListScopeImpl) arg;
                // The order list is read once here. Later changes arrive only through a new
                // invocation.
                List orders = (List) ((MutableState) first).getValue();
                OrderKey orderKey = new OrderKey(0);
                int size = orders.size();
                // Keys come from OrderKey, so each row is identified by its order's opId rather
                // than by its position.
                ItemKey keys = new ItemKey(orderKey, 2, orders);
                OrderContentType contentType = new OrderContentType(0, orders);
                // The row content captures the same list snapshot as the keys and content type, so
                // an index means the same order to all three.
                OrderListContent orderListContent = new OrderListContent(orders, (Navigator) second);
                ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-1091073711, true, orderListContent);
                EncodeResult encodeResult = new EncodeResult(keys, contentType, itemContent, 17);
                MutableIntervalList intervalList = listScope.intervals;
                if (size < 0) {
                    throw new IllegalArgumentException(("size should be >=0, but was " + size).toString());
                }
                // An empty list adds no interval. Otherwise the interval starts at the current
                // item count: with 3 items present and 5 orders, it covers items 3 to 7 and the
                // count becomes 8.
                if (size != 0) {
                    int start = intervalList.size;
                    Interval interval = new Interval(start, size, encodeResult);
                    intervalList.size += size;
                    ((MutableVector) intervalList.intervals).add(interval);
                }
                return unit;
            }
            case 1: {
                MutableIntState counter = (MutableIntState) second;
                LifecycleEventHandler observer = new LifecycleEventHandler(0, counter);
                LifecycleOwner owner = (LifecycleOwner) first;
                // The observer is added when the effect runs, and AndroidX replays the events up
                // to the owner's current state to a newly added observer.
                owner.getLifecycle().addObserver(observer);
                // The returned task keeps the same owner and handler, so disposal reaches the
                // handler registered just above.
                return new CleanupTask(owner, 0, observer);
            }
            case 2: {
                BleScanner bleScanner = (BleScanner) second;
                MutableState clientState = (MutableState) first;
                // Nothing runs now; the scanner and state are only captured for the returned task.
                return new CleanupTask(bleScanner, 1, clientState);
            }
            case 3: {
                MutableState viewState = (MutableState) first;
                LifecycleEventHandler observer = new LifecycleEventHandler(1, viewState);
                LifecycleOwner owner = (LifecycleOwner) second;
                owner.getLifecycle().addObserver(observer);
                // Unlike kind 1, the undo object is a RunnableTask that also holds viewState; it
                // is given the same owner and observer that were just registered.
                return new RunnableTask(owner, observer, viewState, 0);
            }
            case 4: {
                String shown = (String) ((MutableState) first).getValue();
                Activity activity = (Activity) second;
                // The flag is added only while a value is shown and a window exists. The dispose
                // action is returned even when nothing was set.
                if (shown != null && activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // FLAG_SECURE keeps the window out of screenshots and recordings
                        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
                // Only the activity is kept for disposal, and the action is built even when
                // activity is null.
                return new DisposeAction(0, activity);
            }
            // Removes the pending runnable from the dispatcher's handler; if it already ran or was
            // never posted, nothing changes.
            case 5:
                ((HandlerDispatcher) first).handler.removeCallbacks((Runnable) second);
                return unit;
            // kotlinx Mutex.unlock throws IllegalStateException if the mutex is not locked or is
            // held by a different owner than the waiter's.
            case 6:
                ((Mutex) first).unlock(((Waiter) second).owner);
                return unit;
            default: {
                // Builds and signs an identity code. The argument is the secret key and second is
                // the challenge.
                byte[] secretKey = (byte[]) arg;
                byte[] tag = IdentityVerifier.ZERO_ID_TAG;
                OfflinePayments payments = (OfflinePayments) first;
                // The public key comes from the wallet, not from secretKey, so the two must belong
                // together for the signature to verify against the key in the payload.
                PublicKey publicKey = (PublicKey) payments.wallet.publicKey;
                String label = ((SharedPreferences) payments.prefs.preferences).getString("label", null);
                if (label == null) {
                    // This is the fallback when no "label" preference is stored.
                    label = "Zero Android";
                }
                EmptyList emptyItems = EmptyList.INSTANCE;
                Identity identity = new Identity(publicKey, 3, label, emptyItems);
                byte[] challenge = (byte[]) second;
                byte[] labelBytes = label.getBytes(Charsets.UTF_8);
                // Truncation is by bytes, back to the start of the character that crosses byte
                // 32, so no UTF-8 character is cut. The Identity above still keeps the full label.
                if (labelBytes.length > 32) {
                    // Example: 31 ASCII bytes followed by a two-byte character put a continuation
                    // byte at index 32, so cut drops to 31 and that character is left out. An
                    // ASCII byte at index 32 keeps all 32 bytes.
                    int cut = 32;
                    while ((labelBytes[cut] & 0xC0) == 0x80) cut--;
                    labelBytes = Arrays.copyOf(labelBytes, cut);
                }
                // payload: public key, 3, label length, label (at most 32 bytes), 0
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                stream.write(publicKey.bytes, 0, publicKey.bytes.length);
                // This 3 matches the 3 given to Identity; keep them equal.
                stream.write(3 & 0xff);
                // The length is written after truncation, so it is at most 32 and always fits in
                // one byte.
                stream.write(labelBytes.length & 0xff);
                stream.write(labelBytes, 0, labelBytes.length);
                stream.write(0 & 0xff);
                // The payload length is the key length plus the label bytes plus three, so a
                // 32-byte key and a 5-byte label give 40 bytes.
                byte[] payload = stream.toByteArray();
                // The signature covers tag, challenge and payload, but only payload and signature
                // are returned. A verifier must therefore supply the same tag and challenge.
                byte[] signature = Ed25519.sign(secretKey, ArraysKt.plus(ArraysKt.plus(IdentityVerifier.ZERO_ID_TAG, challenge), payload));
                return new SignedCode(identity, payload, signature, false);
            }
        }
    }
}
