// Stand-in: Compose's Composer.Empty marker class under a renamed name; its one object is what an empty remember slot returns.
package runtime;

public final class EmptyMarker implements G.V_2 {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
