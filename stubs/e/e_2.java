// Stand-in: the launcher ActivityResultRegistry.register returns, under its shrunk name: e its registry, f its key.
package e;

public final class e_2 {
    public b.l_2 e;
    public String f;
}
