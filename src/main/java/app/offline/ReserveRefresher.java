package app.offline;

import app.solana.transaction.ProgramConfig;
import app.solana.transaction.ReserveStore;
import app.solana.rpc.RpcException;
import app.view.SolanaWallet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Re-reads the reserve from the chain and refreshes the cached balance,
 * delay and pause flag.
 */
public final class ReserveRefresher extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object scope;

  public final OfflinePayments owner;

  public ReserveRefresher(OfflinePayments owner, Continuation completion) {
	super(2, completion);
	this.owner = owner;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
	return ((ReserveRefresher) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
	var refresher = new ReserveRefresher(this.owner, completion);
	refresher.scope = scope;
	return refresher;
  }

  /**
   * Returns true only when the reserve data and balance are read and stored. Any other exception
   * marks the app offline and returns false.
   */
  @Override
  public final Object invokeSuspend(Object result) {

	boolean refreshed = false;

	try {
	  SolanaWallet chain = owner.chain;
	  ReserveStore prefs = owner.prefs;

	  byte[] data = chain.fetchAccountData(owner.wallet.publicKey);
	  long balance = chain.getBalance();

	  // The config is optional here: a failed read just skips the cached delay and pause flag
	  ProgramConfig config;
	  // A failed config read does not stop the refresh. The delay and paused values from the last
	  // successful read stay in preferences.
	  try {
		config = chain.getConfig();
	  } catch (Throwable e) {
		config = null;
	  }

	  // Preferences are written before loadReserve() so the new snapshot reads these values.
	  // apply() updates the in-memory preferences immediately.
	  prefs.storeReserve(data, System.currentTimeMillis());
	  prefs.preferences.edit().putLong("balance", balance).apply();
	  if (config != null) {
		prefs.preferences.edit().putLong("delay", config.withdrawDelay).apply();
		prefs.preferences.edit().putBoolean("paused", config.paused).apply();
	  }

	  owner.reserveFlow.setValue(owner.loadReserve());
	  // Reaching this point proves the chain answered, so the online flag is set.
	  owner.onlineFlag.setValue(Boolean.TRUE);
	  refreshed = true;
	} catch (RpcException e) {
	  owner.onlineFlag.setValue(Boolean.FALSE);
	} catch (Exception e) {
	  owner.onlineFlag.setValue(Boolean.FALSE);
	}

	return refreshed;
  }
}
