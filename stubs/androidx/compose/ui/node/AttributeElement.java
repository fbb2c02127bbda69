// Stand-in: Compose's layout and drawing modifier elements (padding, size, background, border, clip, scroll, ...), kept only by name since nothing is laid out or drawn.
package androidx.compose.ui.node;

public final class AttributeElement extends ModifierNodeElement {
    public final String name;

    public AttributeElement(String name, Object... args) {
        this.name = name;
    }

    /** Modifier.then(element) for a modifier value of any Modifier name. */
    public static ModifierNodeElement on(Object modifier, String name, Object... args) {
        return of(modifier).then(new AttributeElement(name, args));
    }

    @Override
    public String toString() {
        return name;
    }
}
