// Stand-in: Compose's Modifier under a renamed name (the same values as S.o_2).
package modifiers;

public interface UiModifier extends S.o_2 {
}
