// Stand-in: Compose's lazy-layout prefetch state under its shrunk name (reached only from a dispose branch).
package t;

public class q_2 {
    public Object d;
}
