/*
 * Implements polynomials over a GaloisField, with coefficients stored highest degree first. Every
 * polynomial is normalized so its leading coefficient is non-zero, and the zero polynomial is the
 * single-element array {0}. Addition is a coefficient-wise XOR aligned at the low-degree end.
 * Multiplication convolves coefficients through the field's table-based multiply, and evaluation
 * uses Horner's rule. Binary operations require both operands to have equal fields and return new
 * instances, except shortcuts that return an operand itself or the field's zero.
 */
package galois;

/**
 * Represents an array of polynomial coefficients in a Galois Field. Supports core polynomial operations.
 *
 * The class uses a big-endian representation for the array of coefficients.
 */
public final class GaloisPoly {

  /**
   * Index 0 holds the highest degree. An array that needs no trimming is stored as passed, not
   * copied.
   */
  public final int[] coefficients;

  public final GaloisField field;

  public GaloisPoly(GaloisField field, int[] coefficients) {

    if (coefficients.length == 0) { throw new IllegalArgumentException(); }

    this.field = field;
    var coefficientsLength = coefficients.length;
    // Example: {0, 0, 5, 3} trims to {5, 3}, which is 5x + 3, and {0, 0} becomes {0}.
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // Leading coefficient is zero clear it out
      var firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[] { 0 };
      } else {
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
      }
    } else {
      this.coefficients = coefficients;
    }
  }

  public final GaloisPoly add(GaloisPoly other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }

    // Swapping by length lets the loop below index the shorter array at a fixed offset.
    var smallerCoefficients = coefficients;
    var largerCoefficients = other.coefficients;
    if (smallerCoefficients.length > largerCoefficients.length) {
      var temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    var sumDiff = new int[largerCoefficients.length];
    var lengthDiff = largerCoefficients.length - smallerCoefficients.length;
    // Copy the high-order terms of the larger polynomial (unaffected by modulo 2 addition)
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

    // Example: {1, 2, 3} + {4, 5} gives lengthDiff 1 and copies the 1, then computes 2^4 and 3^5,
    // giving {1, 6, 6}.
    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      sumDiff[i] = (smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i]);
    }

    // Leading terms can cancel to zero, so the constructor trims the sum again.
    return new GaloisPoly(field, sumDiff);
  }

  public final int evaluateAt(int a) {
    if (a == 0) {
      // Just return the x^0 coefficient
      return getCoefficient(0);
    }
    // Every power of 1 is 1, so the value is the XOR of all coefficients.
    if (a == 1) {
      // Just the sum of the coefficients
      var result = 0;
      var ncoefficients = coefficients.length;
      for (int i = 0; i < ncoefficients; i++) {
	    result ^= coefficients[i];
      }
      return result;
    }
    // Horner's rule from the highest degree: for {2, 3} at a, the result is multiply(a, 2) ^ 3.
    var result = coefficients[0];
    var ncoefficients = coefficients.length;
    for (int i = 1; i < ncoefficients; i++) {
      result = field.multiply(a, result) ^ coefficients[i];
    }
    return result;
  }

  public final int getCoefficient(int degree) {
    // Degree counts from the low end, so degree 0 is the last element. A degree above getDegree
    // gives a negative index and throws ArrayIndexOutOfBoundsException.
    return coefficients[coefficients.length - 1 - degree];
  }

  public final int getDegree() {
    return coefficients.length - 1;
  }

  public final boolean isZero() {
    // Checking one element is enough because construction trims leading zeros, leaving {0} as the
    // only zero form.
    return coefficients[0] == 0;
  }

  public final GaloisPoly scale(int scalar) {
    if (scalar == 0) {
      return field.zero;
    }
    if (scalar == 1) {
      return this;
    }

    var size = coefficients.length;
    var product = new int[size];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], scalar);
    }
    return new GaloisPoly(field, product);
  }

  public final GaloisPoly multiply(GaloisPoly other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (isZero() || other.isZero()) {
      return field.zero;
    }
    int[] aCoefficients = coefficients;
    var aLength = aCoefficients.length;
    int[] bCoefficients = other.coefficients;
    var bLength = bCoefficients.length;
    // The product has aLength + bLength - 1 slots, one more than the sum of the two degrees.
    var product = new int[aLength + bLength - 1];
    for (var i = 0; i < aLength; i++) {
      var aCoeff = aCoefficients[i];
      for (var j = 0; j < bLength; j++) {
        // Terms with the same degree land at index i + j and are added with XOR.
        product[i + j] ^= field.multiply(aCoeff, bCoefficients[j]);
      }
    }
    return new GaloisPoly(field, product);
  }

  public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }

    if (coefficient == 0) {
      return field.zero;
    }

    var size = coefficients.length;

    // The trailing zero slots shift every term up by degree: {3, 1} times 2x^2 gives {multiply(3,
    // 2), multiply(1, 2), 0, 0}.
    var product = new int[size + degree];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], coefficient);
    }
    return new GaloisPoly(field, product);
  }

  @Override
  public final String toString() {
    if (isZero()) {
      return "0";
    }
    // Terms are written from the highest degree down, and coefficients of 1 are omitted except the
    // constant, e.g. a^3x^2 + x + 1.
    var result = new StringBuilder(8 * getDegree());
    for (int degree = getDegree(); degree >= 0; degree--) {
      var coefficient = getCoefficient(degree);
      if (coefficient != 0) {
        if (coefficient < 0) {
          if (degree == getDegree()) {
            result.append("-");
          } else {
            result.append(" - ");
          }
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
            result.append(" + ");
          }
        }
        if (degree == 0 || coefficient != 1) {
          if (coefficient == 0) {
            throw new IllegalArgumentException();
          }
          // Coefficients print as powers of the generator through logTable: log 0 prints as 1, and
          // log 1 prints as a.
          var alphaPower = field.logTable[coefficient];
          if (alphaPower == 0) {
            result.append('1');
          } else if (alphaPower == 1) {
            result.append('a');
          } else {
            result.append("a^");
            result.append(alphaPower);
          }
        }
        if (degree != 0) {
          if (degree == 1) {
            result.append('x');
          } else {
            result.append("x^");
            result.append(degree);
          }
        }
      }
    }
    return result.toString();
  }
}
