/*
 * Zero-argument lambda whose kind selects its result: kind 0 returns null, and any other kind
 * returns ProviderDefaults.DEFAULT_VALUE.
 */
package ui.layout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyProvider extends Lambda implements Function0 {
    public final int kind;

    public EmptyProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Kind 0 is the fallback passed to DefaultEffects.DEFAULT_SPEC.
     */
    public static final EmptyProvider NULL_PROVIDER = new EmptyProvider(0, 0);
    public static final EmptyProvider DEFAULT_PROVIDER = new EmptyProvider(0, 1);

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return ProviderDefaults.DEFAULT_VALUE;
        }
    }
}
