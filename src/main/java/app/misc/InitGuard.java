/*
 * Base for components registered with a ComponentHost: construction bumps the host's
 * componentCount, and initialize runs doInitialize once, then updates the host's initializedCount
 * and the initialized flag that checkInitialized asserts.
 */
package app.misc;

public abstract class InitGuard extends HostedComponent
{
   public boolean initialized;

   public InitGuard(ComponentHost host) {
      super(host);
      ((ComponentHost)this.host).componentCount++;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public abstract boolean doInitialize();

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         if (!this.doInitialize()) {
            ((ComponentHost)this.host).initializedCount.incrementAndGet();
            this.initialized = true;
         }
      }
   }
}
