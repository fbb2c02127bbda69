package galois;

/**
 * This class contains utility methods for performing mathematical operations over
 * the Galois Fields. Operations use a given primitive polynomial in calculations.

 * @see GaloisPoly
 */
public final class GaloisField {

  /**
   * The primitive polynomial's hex form sets its nonzero terms: 0x1069 has bits 12, 6, 5, 3 and 0
   * set. The size must be a power of two, since the tables mask with size - 1.
   */
  public static final GaloisField field4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
  public static final GaloisField field1024 = new GaloisField(0x409, 1024, 1);  // x^10 + x^3 + 1
  public static final GaloisField field64 = new GaloisField(0x43, 64, 1);       // x^6 + x + 1
  public static final GaloisField field16 = new GaloisField(0x13, 16, 1);       // x^4 + x + 1
  public static final GaloisField field256Gen0 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1, use a0 = 0
  public static final GaloisField field256 = new GaloisField(0x12D, 256, 1);    // x^8 + x^5 + x^3 + x^2 + 1, use a0 = 1
  public static final GaloisField field256Alias = field256;
  public static final GaloisField field64Alias = field64;

  public final int[] expTable;

  public final int[] logTable;

  public final GaloisPoly zero;

  public final GaloisPoly one;

  public final int size;

  public final int primitive;

  public final int generatorBase;

  // Create a field based on the given primitive polynomial and build its power and log tables
  public GaloisField(int primitive, int size, int generatorBase) {

	this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;

    this.expTable = new int[size];
    this.logTable = new int[size];

    int x = 1;

    // Fill tables
    for (int i = 0; i < size; i++) {
   	  // Generate successive powers of 2, wrapping around if necessary
      expTable[i] = x;
      // Doubling multiplies by the generator 2. When the result leaves the field, XOR with the
      // primitive polynomial reduces it. Example in field16 (0x13): x = 8 doubles to 16, 16 ^ 0x13
      // = 3, masked to 3, so expTable[4] = 3.
      x *= 2;
      if (x >= size) {
        x ^= primitive;
        x &= size - 1;
      }
    }

	// Generate discrete logs
    for (int i = 0; i < size - 1; i++) {
      // Stops at size - 2. For a primitive polynomial expTable[size - 1] is 1 again and would
      // overwrite logTable[1] = 0. logTable[0] stays 0 and has no meaning, since zero has no log.
      logTable[expTable[i]] = i;
    }

    zero = new GaloisPoly(this, new int[] { 0 });
    one = new GaloisPoly(this, new int[] { 1 });
  }

  /**
   * Index 0 holds the highest degree, so the coefficient goes first, followed by degree zeros. A
   * zero coefficient returns the shared zero polynomial.
   */
  public final GaloisPoly buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }

    if (coefficient == 0) {
      return zero;
    }

    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;

    return new GaloisPoly(this, coefficients);
  }

  public final int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }

	var logA = logTable[a];
	// Inverting means negating the log modulo size - 1. Example in field16: a = 2 has log 1, so
	// its inverse is expTable[14].
	var inverse = size - logA - 1;

    return expTable[inverse];
  }

  public final int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }

	var logSum = logTable[a] + logTable[b];
	// Logs add modulo the group order size - 1. Example in field16: 10 + 9 = 19 wraps to 4.
	var wrapped = logSum % (size - 1);

    return expTable[wrapped];
  }

  @Override
  public final String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }
}
