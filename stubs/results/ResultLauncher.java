// Stand-in: androidx.activity's ActivityResultLauncher under a renamed name; launch(input) takes a String[], a String or an Intent.
package results;

public abstract class ResultLauncher {
    public abstract void launch(Object input);
}
