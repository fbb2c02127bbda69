// Stand-in: a Compose lazy-layout internal under a short name, kept because its Compose name is not known (reached only from a dispose branch).
package t;

public class A_2 {
    public Object c;
}
