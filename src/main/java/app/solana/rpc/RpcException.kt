package app.solana.rpc

/** A JSON-RPC error; errorCode is the program's custom error when the node names one, else the RPC code. */
class RpcException(message: String, @JvmField val errorCode: Int) : RuntimeException(message)

/** The RPC address could not be reached (no network, a bad address, a timeout). */
class NetworkUnavailableException(message: String?) : RuntimeException(message)

/** One answer of getSignatureStatuses: the failure as JSON text or null, and whether it is confirmed. */
class SignatureStatus(val error: String?, val confirmed: Boolean)
