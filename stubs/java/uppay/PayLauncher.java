// Stand-in for the UnionPay mobile payment SDK's pay start (payment SDK, not a Maven artifact, needs
// the UnionPay client): no payment is made, and every payment answers unpaid ("cancel").
package uppay;

import android.content.Context;
import android.content.Intent;

public final class PayLauncher {
    /** The result extra that carries the answer: "success", "fail" or "cancel". */
    public static final String EXTRA_PAY_RESULT = "pay_result";
    public static final String RESULT_CANCEL = "cancel";

    private static String nextAnswer;

    private PayLauncher() {
    }

    /** Tests only: the next payment answers with result (such as "success") instead of "cancel". */
    public static synchronized void answerNextWith(String result) {
        nextAnswer = result;
    }

    /** Returns the result data the payment page would hand back; orderInfo is the server's order number. */
    public static Intent startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        String answer;
        synchronized (PayLauncher.class) {
            answer = nextAnswer != null ? nextAnswer : RESULT_CANCEL;
            nextAnswer = null;
        }
        return new Intent().putExtra(EXTRA_PAY_RESULT, answer);
    }
}
