// Stand-in: Compose's FontFamily.Resolver under a renamed name (type only).
package fonts;

public interface FontFamilyResolver {
}
