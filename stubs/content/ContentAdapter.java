// Stand-in: a Compose composable content lambda (composer, changed) as RenderBinding names it; the same type as lambdas.ComposableBlock.
package content;

public interface ContentAdapter extends lambdas.ComposableBlock {
}
