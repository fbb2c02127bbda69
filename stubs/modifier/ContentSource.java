// Stand-in: Compose's Modifier as RenderBinding names it; the same type as modifiers.Modifier.
package modifier;

public interface ContentSource extends modifiers.Modifier {
}
