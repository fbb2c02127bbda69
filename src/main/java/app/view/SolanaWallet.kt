/*
 * Every RPC method funnels through call. It either forwards to the held RPC client or posts one
 * JSON-RPC request itself, turning node errors into RpcException and I/O failures into
 * NetworkUnavailableException. Account reads go through accountData, which decodes the Base64 data
 * for the parsers in ProgramAccounts. Sending runs buildTransaction, submitTransaction and
 * waitForConfirmation in that order, and the blockhash's last valid height is carried from the
 * first step to the last. findTransferSignature walks a reserve's recent signatures and uses
 * settledOrder to pull the signed order out of each transaction's Ed25519 instruction.
 */
package app.view

import android.app.Application
import android.content.SharedPreferences
import app.solana.accounts.ProgramAccounts
import app.solana.rpc.NetworkUnavailableException
import app.solana.rpc.RpcException
import app.solana.rpc.SignatureStatus
import app.solana.transaction.AccountMeta
import app.solana.transaction.ProgramConfig
import app.solana.transaction.Base58
import app.solana.transaction.ByteWriter
import app.solana.transaction.Ed25519
import app.solana.transaction.Instruction
import app.solana.transaction.KnownPrograms
import app.solana.transaction.ReserveAccount
import app.solana.transaction.ProtocolConstants
import app.solana.transaction.PublicKey
import app.solana.transaction.ReserveStore
import app.solana.transaction.TransferOrder
import app.solana.transaction.VaultInstructions
import app.zero.ui.ZeroComposeUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.Base64

/**
 * The wallet and its way to Solana, one class in the role its constructor picks: the key store (an
 * Ed25519 key made once and kept in the preferences), the JSON-RPC client (its address is asked for
 * on every call), or the chain client, which reads the reserve program's accounts and signs, sends
 * and confirms transactions with the wallet key as the fee payer.
 */
class SolanaWallet private constructor(
    /** The 32-byte Ed25519 seed; null in the RPC client. */
    @JvmField val seed: ByteArray?,
    private val rpcAddress: (() -> String)?,
    private val rpc: SolanaWallet?,
    /** How often the node itself retries a sent transaction (sendTransaction's maxRetries). */
    private val maxRetries: Int,
) {
    /**
     * Derived once from the seed. It is null in the RPC client, where getPublicKey and anything
     * that signs throw.
     */
    @JvmField val publicKey: PublicKey? = seed?.let { PublicKey(Ed25519.publicKey(it)) }

    /** The app's key store. */
    constructor(app: Application) : this(seed(ReserveStore(app).preferences), null, null, 0)

    /** A JSON-RPC client of the address the provider gives. */
    constructor(rpcAddress: () -> String) : this(null, rpcAddress, null, 0)

    /** A chain client that calls through rpc and signs as wallet. */
    constructor(rpc: SolanaWallet, maxRetries: Int, wallet: SolanaWallet) : this(wallet.seed, null, rpc, maxRetries)

    /** Compose's TwoWayConverter, merged into this class (ui/layout/SelectionMagnifierDefaults); nothing animates here. */
    constructor(toVector: (Any?) -> Any?, kind: Int, fromVector: (Any?) -> Any?) : this(null, null, null, 0)

    /**
     * The non-null assertion throws NullPointerException in the RPC client, which has no seed.
     */
    fun getSeed(): ByteArray = seed!!

    fun getPublicKey(): PublicKey = publicKey!!

    /** One JSON-RPC call; its result, or null for a JSON null. */
    private fun call(method: String, vararg params: Any): Any? {
        // A chain client never touches the network itself; the RPC client's own rpcAddress is the
        // one used.
        rpc?.let { return it.call(method, *params) }
        val request = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method)
            .put("params", JSONArray(params.toList()))
        val reply = try {
            // The provider runs on every call, so a changed address takes effect on the next
            // request.
            val connection = URL(rpcAddress!!()).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(request.toString().toByteArray()) }
            // An HTTP error status makes inputStream throw IOException, so it also surfaces as
            // NetworkUnavailableException. A body that is not JSON throws JSONException instead.
            JSONObject(connection.inputStream.use { String(it.readBytes()) })
        } catch (e: IOException) {
            throw NetworkUnavailableException(e.message)
        }
        val error = reply.optJSONObject("error")
        if (error != null) {
            // A program error names its custom code inside data.err, e.g. {"InstructionError":[1,{"Custom":6005}]}.
            val custom = ((error.optJSONObject("data")?.opt("err") as? JSONObject)
                ?.optJSONArray("InstructionError")?.opt(1) as? JSONObject)?.takeIf { it.has("Custom") }
            // With {"Custom":6005} inside data.err the code is 6005. Otherwise it is the top-level
            // code, or 0 when that is missing.
            throw RpcException(error.optString("message"), custom?.getInt("Custom") ?: error.optInt("code"))
        }
        // A missing result also gives null, since opt returns null for an absent key.
        return reply.opt("result").takeIf { it != JSONObject.NULL }
    }

    private fun confirmed() = JSONObject().put("commitment", "confirmed")

    fun getSignatureStatuses(signatures: List<String>): List<SignatureStatus?> {
        // searchTransactionHistory lets the node report signatures older than its recent status
        // cache.
        val value = (call("getSignatureStatuses", JSONArray(signatures), JSONObject().put("searchTransactionHistory", true))
            as JSONObject).getJSONArray("value")
        // One entry per signature in the same order, null where the node knows nothing of it.
        return List(value.length()) { i ->
            value.optJSONObject(i)?.let {
                // A processed status counts as not confirmed; only confirmed and finalized count.
                SignatureStatus(if (it.isNull("err")) null else it.get("err").toString(),
                    it.optString("confirmationStatus") == "confirmed" || it.optString("confirmationStatus") == "finalized")
            }
        }
    }

    /** An account's data, or null when the account does not exist. */
    private fun accountData(address: PublicKey): ByteArray? {
        // A missing account has a JSON null value. Data is a pair of the Base64 text and the word
        // base64.
        val value = (call("getAccountInfo", address.toBase58(), confirmed().put("encoding", "base64")) as JSONObject)
            .optJSONObject("value") ?: return null
        return Base64.getDecoder().decode(value.getJSONArray("data").getString(0))
    }

    fun fetchAccountData(owner: PublicKey): ByteArray? =
        accountData(VaultInstructions.reserveAddress(owner, ProtocolConstants.ZERO_KEY))

    fun fetchAccount(owner: PublicKey): ReserveAccount? {
        // The reserve address depends only on the owner and ZERO_KEY, so it is computed without a
        // chain read.
        val address = VaultInstructions.reserveAddress(owner, ProtocolConstants.ZERO_KEY)
        return accountData(address)?.let { ProgramAccounts.parseReserve(address, it) }
    }

    /**
     * The wallet's own balance in lamports, read at confirmed commitment.
     */
    fun getBalance(): Long = (call("getBalance", getPublicKey().toBase58(), confirmed()) as JSONObject).getLong("value")

    fun getConfig(): ProgramConfig? = accountData(VaultInstructions.configAddress())?.let { ProgramAccounts.parseConfig(it) }

    /** The signature of the settlement that spent this order's nonce, if the reserve's recent history holds it. */
    fun findTransferSignature(from: PublicKey, nonce: Long): String? {
        // Only the 100 newest signatures touching the reserve are checked, newest first. A
        // settlement older than those gives null.
        val history = call("getSignaturesForAddress",
            VaultInstructions.reserveAddress(from, ProtocolConstants.ZERO_KEY).toBase58(), JSONObject().put("limit", 100)) as JSONArray
        for (i in 0 until history.length()) {
            val signature = history.getJSONObject(i).takeIf { it.isNull("err") }?.getString("signature") ?: continue
            // getTransaction answers null when the node lacks the transaction, and the safe cast
            // turns that into a skip.
            val tx = call("getTransaction", signature,
                confirmed().put("encoding", "base64").put("maxSupportedTransactionVersion", 0)) as? JSONObject ?: continue
            if (tx.optJSONObject("meta")?.isNull("err") == false) continue
            // The transaction arrives as a pair of Base64 text and encoding name, like account
            // data.
            val order = settledOrder(Base64.getDecoder().decode(tx.getJSONArray("transaction").getString(0)))
            if (order != null && order.from == from && order.nonce == nonce) return signature
        }
        return null
    }

    /** The order the transaction's Ed25519 precompile checked, raw or inside its readable wrapper. */
    private fun settledOrder(tx: ByteArray): TransferOrder? {
        // Walks the wire format in order: signature count and signatures, the three header bytes,
        // the key list, the 32-byte blockhash, then each instruction's program index, account
        // indexes and data.
        val input = ByteBuffer.wrap(tx)
        val signatures = compactLength(input)
        // For one signature this skips 64 + 3 = 67 bytes after the count byte.
        input.position(input.position() + signatures * 64 + 3)
        val keys = List(compactLength(input)) { PublicKey(ByteArray(32).also { input.get(it) }) }
        input.position(input.position() + 32)
        repeat(compactLength(input)) {
            // The program index is one byte into the key list read above.
            val program = keys[input.get().toInt() and 0xff]
            val accounts = compactLength(input)
            input.position(input.position() + accounts)
            val data = ByteArray(compactLength(input)).also { input.get(it) }
            // The first Ed25519 instruction settles the answer; later instructions are not read.
            if (program == KnownPrograms.ED25519_PROGRAM) {
                // The first offsets record starts at 2; its message offset and size are at 10 and 12.
                val offsets = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
                val start = offsets.getShort(10).toInt() and 0xffff
                // Offset and size are unsigned 16-bit values. With offset 112 and size 100, the
                // message is bytes 112 to 211.
                var message = data.copyOfRange(start, start + (offsets.getShort(12).toInt() and 0xffff))
                val text = String(message, Charsets.UTF_8)
                if (text.startsWith(ORDER_NOTICE)) {
                    // After the notice the text is hex, two characters per byte, so "0aff" becomes
                    // 0x0a, 0xff.
                    message = text.substring(ORDER_NOTICE.length).chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                }
                // A message that does not parse yields null, so that transaction is simply not a
                // match.
                return runCatching { ZeroComposeUtils.parseTransferMessage(message) }.getOrNull()
            }
        }
        return null
    }

    /**
     * A signed legacy transaction: (its signature in base58, the transaction in base64, the last
     * block height at which its blockhash is valid).
     */
    fun buildTransaction(instructions: List<Instruction>): Triple<String, Any, Long> {
        // A fresh blockhash is fetched for every build. Its lastValidBlockHeight bounds how long
        // waitForConfirmation keeps asking.
        val latest = (call("getLatestBlockhash", confirmed()) as JSONObject).getJSONObject("value")
        // The fee payer first, then every other account once with its flags merged; signers come
        // before the rest and writable accounts before readonly ones.
        val metas = LinkedHashMap<PublicKey, AccountMeta>()
        // Program ids join as readonly non-signers, so a program also named as a writable account
        // stays writable after the merge.
        val all = listOf(AccountMeta(getPublicKey(), true, true)) +
            instructions.flatMap { it.accounts + AccountMeta(it.programId, false, false) }
        for (meta in all) {
            val seen = metas[meta.pubkey]
            metas[meta.pubkey] = if (seen == null) meta
                else AccountMeta(meta.pubkey, seen.isSigner || meta.isSigner, seen.isWritable || meta.isWritable)
        }
        // Ranks 0 to 3 are: signer writable, signer readonly, writable, readonly. sortedBy is
        // stable, so the fee payer, first in rank 0, stays at index 0.
        val sorted = metas.values.sortedBy { (if (it.isSigner) 0 else 2) + (if (it.isWritable) 0 else 1) }
        val keys = sorted.map { it.pubkey }
        val message = ByteWriter(256)
        // The header: signatures required, signed readonly accounts, unsigned readonly accounts.
        message.writeByte(sorted.count { it.isSigner })
        message.writeByte(sorted.count { it.isSigner && !it.isWritable })
        message.writeByte(sorted.count { !it.isSigner && !it.isWritable })
        compactLength(message, keys.size)
        keys.forEach { message.writeKey(it) }
        message.writeBytes(Base58.decode(latest.getString("blockhash")))
        compactLength(message, instructions.size)
        for (instruction in instructions) {
            // Every program id and account was put in keys above, so indexOf finds each one;
            // indexes go out as single bytes.
            message.writeByte(keys.indexOf(instruction.programId))
            val accounts = instruction.accounts
            compactLength(message, accounts.size)
            accounts.forEach { message.writeByte(keys.indexOf(it.pubkey)) }
            compactLength(message, instruction.data.size)
            message.writeBytes(instruction.data)
        }
        val bytes = message.toByteArray()
        // Only the wallet signs, and the serialized form holds one signature. The instructions
        // must therefore name no signer but the fee payer.
        val signature = Ed25519.sign(getSeed(), bytes)
        // Wire form: compact count 1, the 64-byte signature, then the message. The base58
        // signature is also the transaction's id.
        return Triple(Base58.encode(signature), Base64.getEncoder().encodeToString(byteArrayOf(1) + signature + bytes),
            latest.getLong("lastValidBlockHeight"))
    }

    /** Sends a built transaction; returns its signature. */
    fun submitTransaction(serialized: Any): String = call("sendTransaction", serialized,
        JSONObject().put("encoding", "base64").put("preflightCommitment", "confirmed").put("maxRetries", maxRetries)) as String

    /**
     * Asks about once a second: true once the transaction is confirmed, false when the chain has
     * passed lastValidBlockHeight or the attempts run out. A failed transaction throws.
     */
    fun waitForConfirmation(signature: String, lastValidBlockHeight: Long, attempts: Int): Boolean {
        // sendAndConfirm passes 30 attempts, so it gives up after about 30 seconds plus request
        // time.
        repeat(attempts) {
            val status = getSignatureStatuses(listOf(signature))[0]
            if (status?.error != null) throw RpcException("Solana refused the transaction: ${status.error}", 0)
            if (status?.confirmed == true) return true
            // Past this height the blockhash has expired, so the transaction can no longer land.
            if ((call("getBlockHeight", confirmed()) as Number).toLong() > lastValidBlockHeight) return false
            Thread.sleep(1_000L)
        }
        return false
    }

    /** Builds, sends and waits; returns the signature, or throws when it is not confirmed. */
    fun sendAndConfirm(instructions: List<Instruction>): String {
        // The locally computed signature names the transaction, so sendTransaction's returned
        // value is not needed.
        val (signature, serialized, height) = buildTransaction(instructions)
        submitTransaction(serialized)
        // A failed transaction throws inside waitForConfirmation; false means expired or out of
        // attempts.
        if (!waitForConfirmation(signature, height, 30)) {
            throw RpcException("Solana did not confirm the transaction in time", 0)
        }
        return signature
    }

    private companion object {
        /**
         * settledOrder strips exactly this text, so it must match the signed notice byte for byte.
         */
        const val ORDER_NOTICE = "Zero Internet offline order v1\nPays from your Zero Internet reserve when settled on Solana.\n\n"

        /** The wallet's seed: read from the preferences, or made with SecureRandom and saved there the first time. */
        fun seed(preferences: SharedPreferences): ByteArray {
            // Once saved, the same seed is returned on every later start.
            preferences.getString("wallet_seed", null)?.let { return Base64.getDecoder().decode(it) }
            val seed = ByteArray(32).also { SecureRandom().nextBytes(it) }
            // commit writes synchronously, so the new seed is on disk before any key derived from
            // it is used.
            preferences.edit().putString("wallet_seed", Base64.getEncoder().encodeToString(seed)).commit()
            return seed
        }

        /**
         * Seven bits per byte, low bits first, with the high bit meaning another byte follows:
         * 0x80 0x01 gives 128.
         */
        fun compactLength(input: ByteBuffer): Int {
            var value = 0
            var shift = 0
            while (true) {
                val b = input.get().toInt() and 0xff
                value = value or ((b and 0x7f) shl shift)
                if (b < 0x80) return value
                shift += 7
            }
        }

        /**
         * The inverse of the reader above: 300 is written as 0xAC 0x02, and any length below 128
         * as a single byte.
         */
        fun compactLength(out: ByteWriter, length: Int) {
            var rest = length
            while (rest >= 0x80) {
                out.writeByte(rest and 0x7f or 0x80)
                rest = rest ushr 7
            }
            out.writeByte(rest)
        }
    }
}
