// Stand-in: the type of Compose's Composer.Empty (the "nothing remembered yet" slot marker) under its shrunk name.
package G;

public interface V_2 {
}
