// Stand-in: Compose's Modifier.Companion under its shrunk name; a is the empty modifier.
package S;

public interface l_2 extends o_2 {
    l_2 a = modifiers.EmptyModifier.INSTANCE;
}
