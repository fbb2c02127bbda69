// Stand-in: Compose's DisposableSaveableStateRegistry under its shrunk name (a = its onDispose action).
package s0;

public class o0 {
    public f2.a_2 a;
}
