// Stand-in: Compose's ClipboardManager under a renamed name (a s0.i0_2; platform.ClipboardManager extends it).
package platform;

public interface ClipboardAccess extends s0.i0_2 {
}
