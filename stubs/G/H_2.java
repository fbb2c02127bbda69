// Stand-in: Compose's DisposableEffectResult under its shrunk name; a() is dispose().
package G;

public interface H_2 {
    void a();
}
