// Stand-in: androidx.activity.compose's ActivityResultLauncherHolder under its shrunk name; a is the launcher.
package c;

public final class a_2 {
    public e.e_2 a;
}
