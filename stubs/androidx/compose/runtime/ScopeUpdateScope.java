// Stand-in: Compose's ScopeUpdateScope (what endRestartGroup returns); the stand-in recomposes from the root, so no restart block is ever kept.
package androidx.compose.runtime;

public final class ScopeUpdateScope {
    public Object block;
}
