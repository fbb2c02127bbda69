// Stand-in: a Compose lazy-layout internal under its shrunk name (reached only from a dispose branch).
package t;

public class A_2 {
    public Object c;
}
