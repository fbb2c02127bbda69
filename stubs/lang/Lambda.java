// Stand-in: Kotlin's Lambda base class under a renamed package, fixed to Lambda<Object> so its subclasses can also implement the functions.* aliases.
package lang;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
