/*
 * Converts between lamport counts and decimal SOL text at nine decimal places, and lazily creates
 * the shared OfflinePayments instance.
 */
package app.offline

import android.app.Application
import network.zerointernet.app.MainActivity
import java.math.BigInteger
import java.util.Locale

object SolAmounts {
    @JvmStatic
    fun formatSol(lamports: Long, maxFractionDigits: Int): String {
        val negative = lamports < 0
        val abs = if (negative) -lamports else lamports
        val whole = abs / 1_000_000_000L
        val frac = abs % 1_000_000_000L
        // Digits are cut, not rounded: 1_500_000_000 lamports at three digits gives whole 1 and
        // "500", trimmed to "5", so "1.5".
        val digits = frac.toString().padStart(9, '0').take(maxFractionDigits)
        val capped = digits.trimEnd('0')
        // A non-zero amount too small to show keeps a visible last digit.
        val fractionPart = capped.ifEmpty {
            if (frac == 0L || maxFractionDigits == 0) "" else "0".repeat(maxFractionDigits - 1) + "1"
        }
        val prefix = if (negative) "−" else ""
        return "${prefix}${String.format(Locale.US, "%,d", whole)}${if (fractionPart.isNotEmpty()) ".$fractionPart" else ""}"
    }

    @JvmStatic
    fun parseSol(raw: String): Long? {
        val s = raw.trim()
        if (s.isEmpty() || s == ".") return null
        // Accepts only plain digits with up to nine fractional places; signs, commas and exponents
        // are rejected.
        if (!s.matches(Regex("^\\d*(\\.\\d{0,9})?$"))) return null

        val parts = s.split(".")
        val wholePart = parts[0].ifEmpty { "0" }
        val fracPart = (parts.getOrElse(1) { "" }).padEnd(9, '0').take(9)

        val whole = BigInteger(wholePart)
        val frac = BigInteger(fracPart)
        val total = whole.multiply(BigInteger.valueOf(1_000_000_000L)).add(frac)
        // Totals of 2^62 lamports or more are rejected, so toLong cannot overflow.
        if (total.bitLength() > 62) return null
        return total.toLong()
    }

    fun repositoryFor(activity: MainActivity): OfflinePayments {
        // Double-checked locking: the second read inside the lock stops two callers from each
        // creating an instance.
        return OfflinePayments.instance ?: synchronized(this) {
            OfflinePayments.instance ?: OfflinePayments(
                activity.applicationContext as Application,
            ).also { OfflinePayments.instance = it }
        }
    }
}
