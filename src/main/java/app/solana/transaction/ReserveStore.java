/*
 * Keeps single values in one private preferences file, which SolanaWallet also uses for the wallet
 * seed. The reserve is stored as Base64 text next to its read time.
 */
package app.solana.transaction;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Base64;

import kotlin.Pair;

/**
 * The app's preferences: the reserve account last read from Solana with the time of the read, the
 * wallet balance, the program's withdrawal delay and pause flag, and the settings ("rpc", "label").
 */
public final class ReserveStore {
    public final SharedPreferences preferences;

    public ReserveStore(Context context) {
        this.preferences = context.getSharedPreferences("zero", Context.MODE_PRIVATE);
    }

    /** Null before the first read; otherwise the account bytes (null when there was no reserve) and the read time. */
    public Pair<byte[], Long> getReserve() {
        if (!preferences.contains("reserve_at")) {
            return null;
        }
        // An empty string stands for a read that found no reserve, since storeReserve writes it
        // for null data.
        String data = preferences.getString("reserve", "");
        return new Pair<>(data.isEmpty() ? null : Base64.getDecoder().decode(data), preferences.getLong("reserve_at", 0L));
    }

    public void storeReserve(byte[] data, long atMillis) {
        // apply writes to disk in the background; the in-memory values change at once.
        preferences.edit().putString("reserve", data == null ? "" : Base64.getEncoder().encodeToString(data))
                .putLong("reserve_at", atMillis).apply();
    }

    public Long getBalance() {
        // Null until a balance has been stored, unlike delay and paused, which fall back to 0 and
        // false.
        return preferences.contains("balance") ? preferences.getLong("balance", 0L) : null;
    }

    public long getDelaySeconds() {
        return preferences.getLong("delay", 0L);
    }

    public boolean getPaused() {
        return preferences.getBoolean("paused", false);
    }
}
