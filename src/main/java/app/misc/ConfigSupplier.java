/*
 * Singleton ContextProvider that returns the secondaryValue of the ScopeContext currently held by
 * ScopeHolder.supplier.
 */
package app.misc;

import ads.ScopeContext;
import ads.ScopeHolder;

import java.util.List;

public final class ConfigSupplier implements ContextProvider
{
   public static final ConfigSupplier INSTANCE = new ConfigSupplier();

   @Override
   public final Object provideValue() {
      List entries = DefaultContextHolder.entries;
      return ((ScopeContext)ScopeHolder.supplier.get()).secondaryValue();
   }
}
