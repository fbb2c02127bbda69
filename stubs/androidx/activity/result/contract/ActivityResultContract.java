// Stand-in: androidx.activity's ActivityResultContract (an AAR), the type of the ActivityResultContracts.
package androidx.activity.result.contract;

/**
 * Empty here; the library's contract declares createIntent and parseResult.
 */
public abstract class ActivityResultContract {
}
