// Stand-in for the payment service, which is not rebuilt here: no payment can be made, so it
// answers unpaid. Only a test's own call to answerPaidForTests(true) makes it answer paid.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class PayStandIn {
    public interface PayCallBack {
        void payResult(boolean paid);
    }

    private static boolean paid = false;

    public static void answerPaidForTests(boolean answer) {
        paid = answer;
    }

    /** Asks for the price of the plan; the answer reaches the callback on the main thread. */
    public static void pay(Activity activity, String meal, String price, final PayCallBack callBack) {
        final boolean answer = paid;
        new Handler(Looper.getMainLooper()).post(() -> callBack.payResult(answer));
    }
}
