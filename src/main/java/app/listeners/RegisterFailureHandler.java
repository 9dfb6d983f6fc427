/*
 * Failure callback that prints the exception's stack trace for kind 0 and ignores the failure for
 * every other kind.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public final class RegisterFailureHandler implements OnFailureListener {
   public final int kind;

   public RegisterFailureHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onFailure(Exception e) {
      switch (this.kind) {
         case 0:
            e.printStackTrace();
            return;
         default:
            return;
      }
   }
}
