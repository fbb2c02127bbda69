// Stand-in: Compose's TextAlign (boxed value class) under its shrunk name (type only; style.ComposableLambda is its one class).
package L0;

public interface g_2 {
}
