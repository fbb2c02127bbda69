/*
 * Decides, each time the effect is launched, whether to start the BLE scan: only when Bluetooth is
 * ready and the session still holds no SignedCode. startScan ignores a start while already
 * scanning, so launching again does not restart a running scan.
 */
package app.bluetooth;

import androidx.compose.runtime.MutableState;
import app.ble.BleScanner;
import app.solana.transaction.SignedCode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that may start one BLE scan per launch. create makes a fresh copy bound to the given
 * continuation, and invoke runs it at once.
 */
public final class ConnectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothReadiness readiness;
    public final BleScanner scanner;
    public final MutableState sessionState;

    public ConnectEffect(BluetoothReadiness readiness, BleScanner scanner, MutableState sessionState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.readiness = readiness;
        this.scanner = scanner;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        ConnectEffect effect = (ConnectEffect) create(scope, (kotlin.coroutines.Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invokeSuspend always finishes in this call; its return value
        // is dropped and Unit returned directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ConnectEffect(this.readiness, this.scanner, this.sessionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, so no scan starts in that case.
        ResultKt.throwOnFailure(result);
        // Keep scanning while no signed code has been received yet.
        if (this.readiness.enabled && ((SignedCode) this.sessionState.getValue()) == null) {
            // This also needs readiness.enabled. The check runs once per launch, so a later change
            // of either value has no effect until the body is launched again.
            this.scanner.startScan();
        }
        return Unit.INSTANCE;
    }
}
