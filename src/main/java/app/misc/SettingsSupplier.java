/*
 * Singleton ContextProvider that returns the value of the SettingsApi currently held by
 * SettingsHolder.supplier.
 */
package app.misc;

import ads.SettingsApi;
import ads.SettingsHolder;

import java.util.List;

public final class SettingsSupplier implements ContextProvider
{
   public static final SettingsSupplier INSTANCE = new SettingsSupplier();

   @Override
   public final Object provideValue() {
      List entries = DefaultContextHolder.entries;
      return ((SettingsApi)SettingsHolder.supplier.get()).value();
   }
}
