// Stand-in: Kotlin's Lambda base class under another renamed package; the same class chain as lang.Lambda.
package internal;

public abstract class Lambda extends lang.Lambda {
    protected Lambda(int arity) {
        super(arity);
    }
}
