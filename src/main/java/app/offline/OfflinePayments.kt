package app.offline

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import app.bluetooth.QrEncoder
import app.bluetooth.SolanaActions
import app.ble.BleScanner
import app.ble.BleServer
import app.orders.Order
import app.orders.OrderDatabase
import app.orders.PaymentStatus
import app.solana.accounts.ProgramAccounts
import app.solana.rpc.NetworkUnavailableException
import app.solana.rpc.RpcException
import app.solana.transaction.Frame
import app.solana.transaction.ByteWriter
import app.solana.transaction.Challenge
import app.solana.transaction.Chunk
import app.solana.transaction.SignedOrder
import app.solana.transaction.Ed25519
import app.solana.transaction.Instruction
import app.solana.transaction.KnownPrograms
import app.solana.transaction.ProtocolConstants
import app.solana.transaction.ProtocolException
import app.solana.transaction.PublicKey
import app.solana.transaction.Reply
import app.solana.transaction.ReserveStore
import app.solana.transaction.TransferOrder
import app.solana.transaction.VaultInstructions
import app.view.SolanaWallet
import app.wallet.ui.WalletUiUtils
import app.zero.ui.ZeroComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Offline payment orders: the saved reserve state, signing orders against
 * the reserve, receiving payment codes from other phones, and settling the
 * stored orders on Solana once the chain can be reached.
 */
class OfflinePayments(@JvmField val app: Application) {
    @JvmField val prefs = ReserveStore(app)
    @JvmField val wallet = SolanaWallet(app)
    val orderDb = OrderDatabase(app, "zero.db", null, 2)
    val rpc = SolanaWallet { SolanaActions(this, 2).invoke() as String }
    @JvmField val chain = SolanaWallet(rpc, 5, wallet)

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var settleJob: Job? = null
    private val _reserve = MutableStateFlow(loadReserve())
    val reserve: StateFlow<ReserveSnapshot> = _reserve
    private val _orders = MutableStateFlow(orderDb.listRecent(500))
    val orders: StateFlow<List<Order>> = _orders
    /** Reachability flag; a settlement pass that loses the chain
     *  connection sets it to false. */
    private val _online = MutableStateFlow<Boolean?>(null)
    val online: StateFlow<Boolean?> = _online
    /** True while a settlement pass is running. */
    private val _settling = MutableStateFlow(false)
    val settling: StateFlow<Boolean> = _settling
    // The same flows under the names the Java callers use.
    @JvmField val reserveFlow = _reserve
    @JvmField val ordersFlow = _orders
    @JvmField val onlineFlag = _online
    /** Notice from the last settlement pass for the dashboard, or null. */
    private val _status = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> = _status
    /** Lets only one settlement pass run at a time, so the fee budget
     *  read by one pass is not spent by another. */
    private val settleMutex = Mutex()

    init {
        val net = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        net.registerDefaultNetworkCallback(
            ReserveNetworkCallback(this),
        )
    }

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error
    /** The last payment received over Bluetooth, as a base.ReceivedPayment. */
    @JvmField val lastReceived = MutableStateFlow<Any?>(null)

    val bleServer by lazy { SolanaActions(this, 3).invoke() as BleServer }

    val bleScanner = lazy { SolanaActions(this, 4).invoke() as BleScanner }

    fun applyAck(ack: Chunk): Order? {
        val opId = WalletUiUtils.toHex(ack.payload)
        val order = orderDb.findById(opId) ?: return null
        // Index 0 matches the reply acceptFrame sends for an accepted order; refusals use 1. The
        // payload is the order hash, which is also the order id in hex.
        if (order.outgoing && ack.index == 0) {
            // An ack for an outgoing order means the payer received it:
            // record the delivery time and move a signed order to delivered.
            val now = System.currentTimeMillis()
            val delivered = ContentValues()
            delivered.put("delivered_at", now)
            // The delivered_at = 0 guard keeps the first delivery time when acks repeat.
            orderDb.writableDatabase.update(
                "orders", delivered,
                "op_id = ? AND dir = 'out' AND delivered_at = 0", arrayOf(order.opId),
            )
            val statusValues = ContentValues()
            statusValues.put("status", "delivered")
            statusValues.put("updated_at", now)
            // Only a signed order moves to delivered, so an ack never pulls back a later status.
            orderDb.writableDatabase.update(
                "orders", statusValues,
                "op_id = ? AND dir = 'out' AND status = 'signed'", arrayOf(order.opId),
            )
        }
        refreshOrders()
        return orderDb.findById(order.opId)
    }

    /** Reserve balance not yet locked or promised to open orders,
     *  never below zero. */
    fun freeBalance(): Long {
        val reserve = _reserve.value.reserve ?: return 0L
        val free = reserve.amount - reserve.withdrawalRequested - pendingAmount()
        return if (free >= 0) free else 0L
    }

    /** Builds the reserve snapshot from what was saved on this phone. */
    fun loadReserve(): ReserveSnapshot {
        val saved: Pair<ByteArray?, Long>? = prefs.getReserve()
        val owner = wallet.getPublicKey()
        val account = saved?.first
        val reserve = if (account == null) null else ProgramAccounts.parseReserve(ProgramAccounts.findProgramAddress(
            listOf("reserve".toByteArray(Charsets.UTF_8), owner.bytes, ProtocolConstants.ZERO_KEY.bytes),
            ProtocolConstants.PROGRAM_ID,
        ).first, account)
        return ReserveSnapshot(
            reserve,
            saved != null,
            if (saved == null) 0 else saved.second,
            prefs.getBalance(),
            prefs.getDelaySeconds(),
            prefs.getPaused(),
        )
    }

    fun pendingAmount(): Long {
        val reserve = _reserve.value.reserve ?: return 0L
        return orders.value
            .filter {
                // Unfinished outgoing orders of the current reserve
                // generation whose nonce is not spent yet.
                it.outgoing && !it.status.isFinal &&
                    it.generation == reserve.generation && !reserve.isSpent(it.nonce)
            }
            .sumOf { it.amount }
    }

    /** Receives a payment code from any carrier and stores the order once. */
    @Synchronized
    fun acceptFrame(frame: Frame, channel: String?): QrEncoder {
        if (frame !is SignedOrder) {
            val hash = if (frame is Reply) WalletUiUtils.sha256Of(frame.data)
            else if (frame is Challenge) WalletUiUtils.sha256Of(frame.data)
            else ByteArray(32)
            return QrEncoder(
                Chunk(1, 7, hash), null, false,
                "Not a payment code",
            )
        }
        val msgHash = WalletUiUtils.sha256Of(frame.data)
        return try {
            // A bad order throws ProtocolException. Its errorCode goes back in the reply and
            // nothing is stored.
            WalletUiUtils.verifySignedOrder(frame.data, frame.signature, wallet.getPublicKey(), frame.prefixed)
            val isNew = orderDb.insert(
                false, frame.data, frame.signature,
                channel, PaymentStatus.WAITING, frame.prefixed,
            )
            refreshOrders()
            // A code already stored returns that order with isNew false and schedules nothing.
            // Each new order restarts the 800 ms wait, so a burst of arrivals leads to one pass.
            if (isNew) scheduleSettle(800L)
            QrEncoder(
                Chunk(0, 0, msgHash), orderDb.findById(WalletUiUtils.toHex(msgHash)),
                isNew, null,
            )
        } catch (e: ProtocolException) {
            QrEncoder(
                Chunk(1, e.errorCode, msgHash), null, false,
                e.message,
            )
        }
    }

    /** Checks the chain on the IO dispatcher; a settlement pass stops
     *  early when this returns false. */
    suspend fun syncWithChain(): Boolean = withContext(Dispatchers.IO) {
        checkOnline()
    }

    /** One refresh of the reserve from the chain; false when the chain could not be read. */
    private fun checkOnline() = ReserveRefresher(this, null).invokeSuspend(Unit) as Boolean

    /** Runs a chain action on the IO dispatcher with a readable offline error, then refreshes the reserve. */
    suspend fun launch(block: () -> Any?): Any? = withContext(Dispatchers.IO) {
        SafeFetch({ block() as String }, this@OfflinePayments).run()
    }

    /** Settles soon after an order lands from any carrier. */
    fun scheduleSettle(delayMs: Long) {
        // Cancelling the earlier job means only the latest request runs a pass after its delay.
        settleJob?.cancel()
        settleJob = scope.launch {
            delay(delayMs)
            settleOrders()
        }
    }

    fun refreshOrders() {
        _orders.value = orderDb.listRecent(500)
    }

    /**
     * Pushes every pending order on-chain. An order whose nonce is still
     * unspent in the payer's reserve is settled from that reserve; an
     * order whose nonce is already spent is recorded as settled.
     */
    suspend fun settleOrders() {
        settleMutex.withLock {
            _settling.value = true
            var hadOrders = false
            try {
                if (!syncWithChain()) {
                    _status.value = "Offline. Orders wait on this phone."
                    return@withLock
                }
                val pending = orderDb.listPending()
                hadOrders = pending.isNotEmpty()
                // The fee budget starts at this wallet's balance and drops by one fee per
                // settlement. A pass therefore never starts more settlements than the balance can
                // pay for.
                var budget = _reserve.value.balance ?: 0L
                var notice: String? = null
                for (order in pending) {
                    val opId = order.opId
                    val msg = ZeroComposeUtils.parseTransferMessage(order.message)
                    try {
                        val lastSignature = order.txSig
                        if (lastSignature != null) {
                            val last = rpc.getSignatureStatuses(listOf(lastSignature))[0]
                            if (last != null && last.error == null && last.confirmed) {
                                orderDb.updateStatus(opId, PaymentStatus.CONFIRMED, signature = order.txSig)
                                continue
                            }
                            // A failed attempt is retried now; one without an
                            // answer only after 90 seconds.
                            if (last?.error == null && System.currentTimeMillis() - order.updatedAt < 90_000L) {
                                continue
                            }
                            orderDb.updateStatus(
                                opId, pendingStatus(order),
                                reason = last?.error?.let { "Last attempt failed: $it" },
                            )
                        }
                        val payerReserve = chain.fetchAccount(msg.from)
                        if (payerReserve == null) {
                            orderDb.updateStatus(opId, PaymentStatus.FAILED,
                                reason = "The payer's reserve was closed. This order can no longer settle.")
                            continue
                        }
                        // Nonces belong to one reserve generation, so an order from an earlier
                        // generation can never settle.
                        if (payerReserve.generation != msg.generation) {
                            orderDb.updateStatus(opId, PaymentStatus.FAILED,
                                reason = "The payer's reserve was closed and reopened. This order can no longer settle.")
                            continue
                        }
                        if (!payerReserve.isSpent(msg.nonce)) {
                            // The order stays pending rather than failing, because the reserve may
                            // hold enough on a later pass.
                            if (payerReserve.amount < msg.amount) {
                                orderDb.updateStatus(opId, pendingStatus(order),
                                    reason = "The payer's reserve holds ${SolAmounts.formatSol(payerReserve.amount, 4)} SOL right now, less than this order",
                                )
                                continue
                            }
                            // Each settlement costs this wallet the network fee.
                            val fee = 10_000L
                            if (budget < fee) {
                                orderDb.updateReason(opId,
                                    "Waiting for a phone with 0.00001 SOL for the network fee. Add a little SOL to this wallet to settle it here.")
                                notice = "Add a little SOL to this wallet to pay settlement fees."
                                continue
                            }
                            settleOrderFromReserve(order)
                            budget -= fee
                            continue
                        }
                        // The nonce is already spent: the order was settled elsewhere.
                        val found = runCatching {
                            chain.findTransferSignature(msg.from, msg.nonce)
                        }.getOrNull()
                        orderDb.updateStatus(opId, PaymentStatus.CONFIRMED,
                            reason = if (found == null) "Settled on Solana by another device" else null,
                            signature = found)
                    } catch (e: NetworkUnavailableException) {
                        // Losing the network aborts the whole pass and reaches the outer handler.
                        // Any other error only affects this order.
                        throw e
                    } catch (e: Exception) {
                        // Keep the order pending and note why this pass failed.
                        orderDb.updateReason(opId, e.message)
                    }
                }
                _status.value = notice
            } catch (e: NetworkUnavailableException) {
                // Marks the chain as unreachable so the dashboard can show it.
                _online.value = false
                _status.value = "Offline. Orders wait on this phone."
            } finally {
                refreshOrders()
                // After a pass that had orders, the chain is checked again.
                if (hadOrders) syncWithChain()
                _settling.value = false
            }
        }
    }

    /**
     * Settles one order from the payer's reserve: an Ed25519 precompile
     * instruction over the signed order bytes followed by settle_transfer.
     */
    fun settleOrderFromReserve(order: Order) {
        var signedBytes = order.message
        // A prefixed order was signed over this readable prefix plus the hex of the order bytes,
        // so the precompile must check those exact bytes. Other orders are checked over the raw
        // bytes. The settle instruction always parses the raw order.
        if (order.text) {
            val prefix = "Zero Internet offline order v1\n" +
                "Pays from your Zero Internet reserve when settled on Solana.\n\n"
            signedBytes = (prefix + WalletUiUtils.toHex(signedBytes)).toByteArray(Charsets.UTF_8)
        }
        val msg = ZeroComposeUtils.parseTransferMessage(order.message)
        val reserve = VaultInstructions.reserveAddress(msg.from, msg.mint)
        // Native SOL has no vault or token accounts; the program id
        // stands in their places as a readonly account.
        val nativeSol = msg.mint == ProtocolConstants.ZERO_KEY
        val settleIx = VaultInstructions.instruction(
            listOf(
                VaultInstructions.readonly(VaultInstructions.configAddress()),
                VaultInstructions.writable(reserve),
                VaultInstructions.writable(msg.to),
                if (nativeSol) VaultInstructions.readonly(ProtocolConstants.PROGRAM_ID)
                else VaultInstructions.writable(
                    VaultInstructions.associatedTokenAddress(reserve, msg.mint),
                ),
                if (nativeSol) VaultInstructions.readonly(ProtocolConstants.PROGRAM_ID)
                else VaultInstructions.writable(
                    VaultInstructions.associatedTokenAddress(msg.to, msg.mint),
                ),
                if (nativeSol) VaultInstructions.readonly(ProtocolConstants.PROGRAM_ID)
                else VaultInstructions.readonly(KnownPrograms.TOKEN_PROGRAM),
                VaultInstructions.readonly(KnownPrograms.SYSVAR_INSTRUCTIONS),
            ),
            VaultInstructions.instructionData("settle_transfer"),
        )
        // Ed25519 precompile data: count, per-signature offsets, then
        // each public key and signature, then the signed message.
        val signers = listOf(Pair(msg.from, order.sig))
        val precompileData = ByteWriter(0).apply {
            writeByte(signers.size)
            writeByte(0)
            // One entry is 14 bytes of offsets (seven 16-bit slots) plus 96 bytes of data (a
            // 32-byte public key and a 64-byte signature), after the 2-byte header; the message
            // follows all entries.
            val messageOffset = 2 + signers.size * 14 + signers.size * 96
            for (i in signers.indices) {
                val pairOffset = 2 + signers.size * 14 + i * 96
                intArrayOf(
                    pairOffset + 32, 0xFFFF, pairOffset, 0xFFFF, // Signature / pubkey
                    messageOffset, signedBytes.size, 0xFFFF,   // Message data
                ).forEach { slot ->
                    writeByte(slot)
                    writeByte(slot ushr 8)
                }
            }
            for (entry in signers) {
                writeKey(entry.first)
                writeBytes(entry.second)
            }
            writeBytes(signedBytes)
        }
        val instructions = listOf(
            Instruction(KnownPrograms.ED25519_PROGRAM, emptyList(), precompileData.toByteArray()),
            settleIx,
        )
        val (signature, serialized, height) = chain.buildTransaction(instructions)
        val attemptedAt = System.currentTimeMillis()
        // The order is marked SENT with its signature before submitting. If the confirmation wait
        // ends without an answer, the next pass can still look this signature up.
        orderDb.updateStatus(order.opId, PaymentStatus.SENT, signature = signature, sentAt = attemptedAt)
        try {
            chain.submitTransaction(serialized)
        } catch (exception: RpcException) {
            val failedStatus = pendingStatus(order)
            // 6013 and 6012 end the order as FAILED. Every other code keeps it pending so a later
            // pass tries again.
            when (exception.errorCode) {
                6013, 6012 -> orderDb.updateStatus(order.opId, PaymentStatus.FAILED, reason = exception.message)
                // A later pass sees the spent nonce and records the order as confirmed.
                6005 -> orderDb.updateStatus(order.opId, failedStatus, reason = "Already settled or replaced on Solana; checking")
                else -> orderDb.updateStatus(order.opId, failedStatus, reason = exception.message)
            }
            return
        }
        try {
            // If this returns false, the order stays SENT. A later pass asks for its status again
            // once 90 seconds have passed since the last update.
            if (chain.waitForConfirmation(signature, height, 25)) {
                orderDb.updateStatus(order.opId, PaymentStatus.CONFIRMED, signature = signature)
            }
        } catch (exception: RpcException) {
            orderDb.updateStatus(order.opId, pendingStatus(order), reason = exception.message)
        }
    }

    /**
     * Signs a payment order to [to] from the saved reserve. Uses no
     * network: the free-balance check, the nonce pick and the signature
     * are all local. Synchronized so two orders never pick one nonce.
     */
    @Synchronized
    fun createOrder(to: PublicKey, amount: Long, channel: String?): Pair<Order, SignedOrder> {
        val reserve = _reserve.value.reserve
            ?: throw IllegalStateException("Lock SOL in your reserve first (needs internet once)")
        if (to == wallet.getPublicKey()) {
            throw IllegalStateException("That is your own address")
        }
        // 1,000,000 lamports is 0.001 SOL.
        if (amount < 1_000_000L) {
            throw IllegalStateException("Minimum 0.001 SOL: an empty wallet cannot receive less")
        }
        val free = freeBalance()
        if (amount > free) {
            throw IllegalStateException("Only ${SolAmounts.formatSol(free, 4)} SOL is free to promise")
        }
        val programId = ProtocolConstants.PROGRAM_ID
        val from = wallet.getPublicKey()
        val mint = ProtocolConstants.ZERO_KEY
        val generation = reserve.generation
        // Skip nonces this phone already used in outgoing orders of the
        // same generation, then any the reserve marks as spent.
        var nonce = reserve.baseNonce
        // The result is one past the highest local nonce, whatever the list order. Example: base
        // 10 with local nonces 10 and 12 gives 13, and then 13 is skipped if the reserve marks it
        // spent. Only the 5000 most recent orders are scanned.
        for (order in orderDb.listRecent(5000)) {
            if (order.outgoing && order.generation == reserve.generation && order.nonce >= nonce) {
                nonce = order.nonce + 1
            }
        }
        while (reserve.isSpent(nonce)) nonce++
        val msg = TransferOrder(3, programId, from, mint, generation, nonce, to, amount).serialize()
        val sig = Ed25519.sign(wallet.getSeed(), msg)
        orderDb.insert(true, msg, sig, channel,
            PaymentStatus.SIGNED, false)
        refreshOrders()
        // The order id is the hex SHA-256 of the signed bytes, the same value used to look up
        // acks.
        val order = orderDb.findById(WalletUiUtils.toHex(WalletUiUtils.sha256Of(msg)))!!
        return Pair(
            order,
            SignedOrder(msg, sig, false),
        )
    }

    /** Runs [block] on the IO dispatcher, then refreshes the order list. */
    suspend fun runAndRefresh(block: () -> Unit) {
        withContext(Dispatchers.IO) {
            block()
            refreshOrders()
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: OfflinePayments? = null

        @JvmStatic
        suspend fun settleOrders(repository: OfflinePayments) = repository.settleOrders()

        /** The status an order falls back to while it is not settled. */
        @JvmStatic
        fun pendingStatus(order: Order): PaymentStatus =
            if (!order.outgoing) PaymentStatus.WAITING
            else if (order.deliveredAt > 0L) PaymentStatus.DELIVERED
            else PaymentStatus.SIGNED
    }
}

/** OrderDatabase.updateStatus with the optional values named, as the settlement code calls it. */
private fun OrderDatabase.updateStatus(
    opId: String, status: PaymentStatus, reason: String? = null, signature: String? = null, sentAt: Long? = null,
) = OrderDatabase.updateStatus(this, opId, status, reason, signature, sentAt, 0)
