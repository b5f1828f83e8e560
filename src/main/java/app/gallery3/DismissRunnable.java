/*
 * Dismisses the fragment's category popup when run, so host.callback must already hold a popup.
 */
package app.gallery3;

public final class DismissRunnable implements Runnable {
   public final PickerOnlineFragment host;

   public DismissRunnable(PickerOnlineFragment fragment) {
      host = fragment;
   }

   @Override
   public final void run() {
      host.callback.dismiss();
   }
}
