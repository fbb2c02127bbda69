// Stand-in: Compose's TextStyle under a renamed name.
package textcore;

public interface TextStyle {
}
