// Stand-in: the launcher ActivityResultRegistry.register returns, under its shrunk name: e its registry, f its key.
package e;

public final class e_2 {
    public final b.l_2 e;
    public final String f;

    public e_2(b.l_2 registry, String key) {
        this.e = registry;
        this.f = key;
    }
}
