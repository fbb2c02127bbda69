// Stand-in: Compose's WrappedComposition under its shrunk name (e() = dispose).
package s0;

public interface o1_2 {
    void e();
}
