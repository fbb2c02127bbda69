// Stand-in: androidx.activity's ActivityResultContracts under a renamed name: new Contract(0) RequestMultiplePermissions, (1) RequestPermission, (2) StartActivityForResult.
package contracts;

public final class Contract {
    public static final int REQUEST_MULTIPLE_PERMISSIONS = 0;
    public static final int REQUEST_PERMISSION = 1;
    public static final int START_ACTIVITY_FOR_RESULT = 2;

    public final int kind;

    public Contract(int kind) {
        this.kind = kind;
    }
}
