// Stand-in: Kotlin's SequencesKt under a renamed class; generateSequence and toList keep their names.
package sequences;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequencesJVM {
    public static Sequence generateSequence(Function0 nextFunction) {
        return SequencesKt.generateSequence(nextFunction);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
