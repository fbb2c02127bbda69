// Stand-in: Compose's LayoutDirection under a renamed name.
package direction;

public enum ResolvedDirection implements layout.Direction {
    Ltr,
    Rtl
}
