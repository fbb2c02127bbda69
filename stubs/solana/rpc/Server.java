// Stands in for a Solana JSON-RPC node (the cluster address set under Settings → Solana RPC address), on 127.0.0.1 over HTTPS.
package solana.rpc;

import app.solana.transaction.Base58;
import app.solana.transaction.PublicKey;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import solana.rpc.Ledger.Account;
import solana.rpc.Ledger.Record;

/**
 * JSON-RPC 2.0 by POST on any path: getBalance, getAccountInfo, getLatestBlockhash, getBlockHeight,
 * sendTransaction, getSignatureStatuses, getSignaturesForAddress, getTransaction, answered from
 * the Ledger. At start it holds the funded wallets and the reserve program's config account.
 * <pre>
 * java -cp … solana.rpc.Server --port 8899 [--fund ADDRESS=LAMPORTS]… [--withdraw-delay SECONDS]
 *     [--paused]
 * </pre>
 * Port 0 takes a free port; the first line printed is the address. The certificate is
 * stubs/solana/rpc/server.p12 (PKCS12, alias localhost, CN=localhost, SAN ip:127.0.0.1 and
 * dns:localhost, password "changeit"); clients trust it with stubs/solana/rpc/truststore.p12
 * (PKCS12, password "changeit") as javax.net.ssl.trustStore / trustStorePassword.
 */
public final class Server {
    static final String PASSWORD = "changeit";

    private final Ledger ledger = new Ledger();
    private HttpsServer http;

    /** Starts the server and prints its address. */
    public static void main(String[] args) throws Exception {
        Server server = start(args);
        System.out.println("Solana RPC stand-in at https://127.0.0.1:" + server.port() + "/");
    }

    /** Starts a server with the command line's options; it runs until stop(). */
    public static Server start(String... args) throws Exception {
        Server server = new Server();
        int port = 8899;
        long withdrawDelay = 600;
        boolean paused = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--withdraw-delay": withdrawDelay = Long.parseLong(args[++i]); break;
                case "--paused": paused = true; break;
                case "--fund": {
                    String[] fund = args[++i].split("=", 2);
                    Account account = new Account();
                    account.lamports = Long.parseLong(fund[1]);
                    server.ledger.put(Ledger.key(fund[0]), account);
                    break;
                }
                default:
                    throw new IllegalArgumentException("usage: --port N [--fund ADDRESS=LAMPORTS]... "
                            + "[--withdraw-delay SECONDS] [--paused]");
            }
        }
        byte[] admin = new byte[32];
        new SecureRandom().nextBytes(admin);
        server.ledger.put(ReserveProgram.configAddress().getFirst(),
                ReserveProgram.config(new PublicKey(admin), withdrawDelay, paused));

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/solana/rpc/server.p12")) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server.http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!exchange.getRequestMethod().equals("POST")) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer;
            try {
                answer = answer(body).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
    }

    /** A JSON-RPC error: code, message and the optional data. */
    static final class RpcError extends Exception {
        final int code;
        final Object data;

        RpcError(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    JSONObject answer(String body) throws JSONException {
        Object id = JSONObject.NULL;
        JSONObject response = new JSONObject().put("jsonrpc", "2.0");
        try {
            JSONObject request;
            try {
                // A JSON array body, which is a JSON-RPC batch, fails here as a parse error
                // (-32700). Solana nodes accept batches and answer each request in the array.
                request = new JSONObject(body);
            } catch (JSONException e) {
                throw new RpcError(-32700, "Parse error", null);
            }
            id = request.opt("id") == null ? JSONObject.NULL : request.opt("id");
            String method = request.optString("method", null);
            if (method == null || !"2.0".equals(request.optString("jsonrpc"))) {
                throw new RpcError(-32600, "Invalid request", null);
            }
            JSONArray params = request.optJSONArray("params");
            Object result = call(method, params == null ? new JSONArray() : params);
            response.put("result", result == null ? JSONObject.NULL : result);
        } catch (JSONException e) {
            response.put("error", new JSONObject().put("code", -32603).put("message", "Internal error: " + e.getMessage()));
        } catch (RpcError e) {
            JSONObject error = new JSONObject().put("code", e.code).put("message", e.getMessage());
            if (e.data != null) error.put("data", e.data);
            response.put("error", error);
        }
        return response.put("id", id);
    }

    /**
     * Every method ignores the commitment and minContextSlot options. A Solana node applies them,
     * and here every answer reflects the ledger's current state.
     */
    private Object call(String method, JSONArray params) throws RpcError, JSONException {
        switch (method) {
            case "getBalance": {
                Account account = ledger.account(address(params));
                return context(account == null ? 0 : account.lamports);
            }
            case "getAccountInfo": {
                Account account = ledger.account(address(params));
                if (account == null) return context(JSONObject.NULL);
                String encoding = option(params, "encoding", "base64");
                // Only base58 is honoured. Any other encoding, including jsonParsed and
                // base64+zstd, gives plain base64 labelled "base64", whereas a Solana node parses
                // or compresses the data as asked.
                Object data = encoding.equals("base58") ? Base58.encode(account.data)
                        : Base64.getEncoder().encodeToString(account.data);
                // Fixed values: executable is always false and rentEpoch always 0. A Solana node
                // reports the account's real executable flag and rent epoch.
                return context(new JSONObject()
                        .put("data", new JSONArray().put(data).put(encoding.equals("base58") ? "base58" : "base64"))
                        .put("executable", false)
                        .put("lamports", account.lamports)
                        .put("owner", account.owner.toBase58())
                        .put("rentEpoch", 0)
                        .put("space", account.data.length));
            }
            case "getLatestBlockhash": {
                Object[] latest = ledger.latestBlockhash();
                return context(new JSONObject().put("blockhash", latest[0]).put("lastValidBlockHeight", latest[1]));
            }
            // The block height is the ledger's slot number, so the two always agree here. On a
            // real cluster the block height falls behind the slot whenever slots are skipped.
            case "getBlockHeight":
                return ledger.slot();
            case "sendTransaction": {
                byte[] raw;
                try {
                    String text = params.getString(0);
                    raw = option(params, "encoding", "base58").equals("base64") ? Base64.getDecoder().decode(text)
                            : Base58.decode(text);
                } catch (Exception e) {
                    throw new RpcError(-32602, "invalid transaction: " + (e.getMessage() == null ? "too short" : e.getMessage()), null);
                }
                JSONObject options = params.optJSONObject(1);
                try {
                    Record record = ledger.send(raw, options != null && options.optBoolean("skipPreflight"));
                    System.out.println("sent " + record.signature + (record.err == null ? "" : " failed: " + record.err));
                    return record.signature;
                } catch (Ledger.Failure failure) {
                    System.out.println("refused: " + failure.getMessage());
                    throw new RpcError(failure.code, failure.getMessage(), failure.code != -32002 ? null
                            : new JSONObject().put("err", JSONObject.wrap(failure.err)).put("logs", new JSONArray(failure.logs))
                                    .put("accounts", JSONObject.NULL).put("unitsConsumed", 0));
                } catch (RuntimeException e) {
                    throw new RpcError(-32602, "invalid transaction: " + (e.getMessage() == null ? "too short" : e.getMessage()), null);
                }
            }
            case "getSignatureStatuses": {
                JSONArray signatures = params.optJSONArray(0);
                if (signatures == null) throw new RpcError(-32602, "Invalid params: expected a list of signatures", null);
                JSONArray statuses = new JSONArray();
                for (int i = 0; i < signatures.length(); i++) {
                    // The searchTransactionHistory option is ignored, and every recorded signature
                    // is found. A Solana node looks only in its recent status cache unless that
                    // option is true.
                    Record record = ledger.transaction(signatures.optString(i));
                    if (record == null) {
                        statuses.put(JSONObject.NULL);
                        continue;
                    }
                    String confirmation = ledger.confirmationStatus(record);
                    statuses.put(new JSONObject()
                            .put("slot", record.slot)
                            .put("confirmations", confirmation.equals("finalized") ? JSONObject.NULL : ledger.slot() - record.slot)
                            .put("err", err(record))
                            .put("status", status(record))
                            .put("confirmationStatus", confirmation));
                }
                return context(statuses);
            }
            case "getSignaturesForAddress": {
                List<Record> records = ledger.signaturesFor(address(params));
                int limit = Math.min(1000, Integer.parseInt(option(params, "limit", "1000")));
                String before = option(params, "before", null);
                String until = option(params, "until", null);
                JSONArray list = new JSONArray();
                boolean started = before == null;
                for (Record record : records) {
                    if (record.signature.equals(until) || list.length() >= limit) break;
                    if (started) {
                        list.put(new JSONObject()
                                .put("signature", record.signature)
                                .put("slot", record.slot)
                                .put("err", err(record))
                                .put("memo", JSONObject.NULL)
                                .put("blockTime", record.blockTime)
                                .put("confirmationStatus", ledger.confirmationStatus(record)));
                    }
                    started = started || record.signature.equals(before);
                }
                return list;
            }
            case "getTransaction": {
                Record record = ledger.transaction(params.optString(0));
                if (record == null) return null;
                String encoding = option(params, "encoding", "json");
                // innerInstructions, both token balance lists and rewards are always empty. A
                // Solana node fills innerInstructions with the cross-program calls each
                // instruction made.
                JSONObject answer = new JSONObject()
                        .put("slot", record.slot)
                        .put("blockTime", record.blockTime)
                        .put("transaction", transaction(record.tx, encoding))
                        .put("meta", new JSONObject()
                                .put("err", err(record))
                                .put("status", status(record))
                                .put("fee", record.fee)
                                .put("preBalances", new JSONArray(record.preBalances))
                                .put("postBalances", new JSONArray(record.postBalances))
                                .put("logMessages", new JSONArray(record.logs))
                                .put("innerInstructions", new JSONArray())
                                .put("preTokenBalances", new JSONArray())
                                .put("postTokenBalances", new JSONArray())
                                .put("rewards", new JSONArray()));
                if (!option(params, "maxSupportedTransactionVersion", "").isEmpty()) answer.put("version", "legacy");
                return answer;
            }
            default:
                throw new RpcError(-32601, "Method not found", null);
        }
    }

    private JSONObject context(Object value) throws JSONException {
        return new JSONObject().put("context", new JSONObject().put("slot", ledger.slot())).put("value", value);
    }

    private static PublicKey address(JSONArray params) throws RpcError {
        try {
            return Ledger.key(params.getString(0));
        } catch (JSONException | RuntimeException e) {
            throw new RpcError(-32602, "Invalid param: " + e.getMessage(), null);
        }
    }

    // A member of the options object that follows the first parameter, as text.
    private static String option(JSONArray params, String name, String fallback) {
        JSONObject options = params.optJSONObject(params.length() - 1);
        return options == null || !options.has(name) ? fallback : options.optString(name);
    }

    private static Object err(Record record) {
        return record.err == null ? JSONObject.NULL : JSONObject.wrap(record.err);
    }

    private static JSONObject status(Record record) throws JSONException {
        return new JSONObject().put(record.err == null ? "Ok" : "Err", err(record));
    }

    private static Object transaction(Ledger.Transaction tx, String encoding) throws JSONException {
        // Any encoding other than base64 and base58, jsonParsed included, gets the plain json
        // layout below. A Solana node returns parsed instructions for jsonParsed.
        if (encoding.equals("base64")) return new JSONArray().put(Base64.getEncoder().encodeToString(tx.raw)).put("base64");
        if (encoding.equals("base58")) return new JSONArray().put(Base58.encode(tx.raw)).put("base58");
        JSONArray signatures = new JSONArray();
        for (byte[] signature : tx.signatures) signatures.put(Base58.encode(signature));
        JSONArray keys = new JSONArray();
        for (PublicKey key : tx.keys) keys.put(key.toBase58());
        JSONArray instructions = new JSONArray();
        for (Ledger.Instruction instruction : tx.instructions) {
            instructions.put(new JSONObject()
                    .put("programIdIndex", instruction.program)
                    .put("accounts", new JSONArray(instruction.accounts))
                    .put("data", Base58.encode(instruction.data))
                    .put("stackHeight", JSONObject.NULL));
        }
        return new JSONObject().put("signatures", signatures).put("message", new JSONObject()
                .put("header", new JSONObject()
                        .put("numRequiredSignatures", tx.requiredSignatures)
                        .put("numReadonlySignedAccounts", tx.readonlySigned)
                        .put("numReadonlyUnsignedAccounts", tx.readonlyUnsigned))
                .put("accountKeys", keys)
                .put("recentBlockhash", Base58.encode(tx.blockhash))
                .put("instructions", instructions));
    }
}
