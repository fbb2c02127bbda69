// Stand-in: the default value a Compose composition-local default factory hands out, under a renamed name, kept because its Compose name is not known.
package ui.layout;

public final class ProviderDefaults {
    public static final Object DEFAULT_VALUE = new Object();

    private ProviderDefaults() {
    }
}
