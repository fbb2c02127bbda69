// Stand-in: Compose's Modifier under a renamed name (the same values as S.o_2).
package ui;

public interface Modifier extends S.o_2 {
}
