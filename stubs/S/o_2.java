// Stand-in: Compose's Modifier under its shrunk name.
package S;

public interface o_2 {
    o_2 then(Object other);
}
