// Stand-in: Kotlin's Ref.ObjectRef under its shrunk name (final in the stdlib, so a holder here); e = element.
package S1;

public final class h_2 {
    public Object e;
}
