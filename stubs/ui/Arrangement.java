// Stand-in: Compose's Modifier.Companion under a renamed name.
package ui;

public interface Arrangement extends Modifier {
    Arrangement INSTANCE = modifiers.EmptyModifier.INSTANCE;
}
