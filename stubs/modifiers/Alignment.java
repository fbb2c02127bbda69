// Stand-in: Compose's HandleReferencePoint (where a selection handle's popup is anchored) under a renamed name.
package modifiers;

public final class Alignment {
}
