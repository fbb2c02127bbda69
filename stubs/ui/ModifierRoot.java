// Stand-in: Compose's Modifier.Companion under a renamed name.
package ui;

public interface ModifierRoot extends Modifier {
    ModifierRoot INSTANCE = modifiers.EmptyModifier.INSTANCE;
}
