// Stand-in: Compose's ScopeUpdateScope (what endRestartGroup returns; its block is a (Composer, Int) restart lambda); the stand-in recomposes from the root, so no restart block is ever kept.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2<?, ?, ?> block);
}
