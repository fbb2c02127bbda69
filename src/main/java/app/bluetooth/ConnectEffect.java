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
    public final BluetoothReadiness label;
    public final BleScanner $this_apply;
    public final MutableState $reserve$delegate;

    public ConnectEffect(BluetoothReadiness qrEncoder, BleScanner bleScanner, MutableState reserve, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.label = qrEncoder;
        this.$this_apply = bleScanner;
        this.$reserve$delegate = reserve;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ConnectEffect effect = (ConnectEffect) create(scope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BleScanner bleScanner = this.$this_apply;
        MutableState reserve = this.$reserve$delegate;
        return new ConnectEffect(this.label, bleScanner, reserve, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Keep scanning while no reserve code has been received yet.
        if (this.label.enabled && ((SignedCode) this.$reserve$delegate.getValue()) == null) {
            // This also needs label.enabled. The check runs once per launch, so a later change
            // of either value has no effect until the body is launched again.
            this.$this_apply.startScan();
        }
        return Unit.INSTANCE;
    }
}
