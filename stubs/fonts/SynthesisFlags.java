// Stand-in: Compose's FontSynthesis value-class equality under a renamed name.
package fonts;

public final class SynthesisFlags {
    private SynthesisFlags() {
    }

    public static boolean matches(int synthesis, int other) {
        return synthesis == other;
    }
}
