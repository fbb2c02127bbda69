// Stand-in: Compose's Modifier.Companion under a renamed name (INSTANCE and Default are the empty modifier).
package modifiers;

public interface Arrangement extends Modifier {
    Arrangement INSTANCE = EmptyModifier.INSTANCE;
    Arrangement Default = EmptyModifier.INSTANCE;
}
