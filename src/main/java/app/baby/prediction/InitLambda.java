/*
 * Stateless no-argument Kotlin function that calls CacheCleaner.clean and returns Unit; INSTANCE
 * is a shared instance for callers.
 */
package app.baby.prediction;

import cache.CacheCleaner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitLambda extends Lambda implements Function0 {
  public static final InitLambda INSTANCE = new InitLambda();

  public InitLambda() {
    super(0);
  }

  @Override
  public final Object invoke() {
    CacheCleaner.clean();
    return Unit.INSTANCE;
  }
}
