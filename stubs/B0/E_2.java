// Stand-in: a Compose ui-text internal under its shrunk name, kept because its Compose name is not known (read and dropped by EllipsisMarginSpan).
package B0;

public final class E_2 {
}
