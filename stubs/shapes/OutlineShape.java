// Stand-in: Compose's Shape under a renamed name (createSpec = createOutline).
package shapes;

public interface OutlineShape {
    OutlineSpec createSpec(long size, layout.Direction layoutDirection, layout.ScreenDensity density);
}
