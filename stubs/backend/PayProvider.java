package backend;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the payment provider behind the server's cashier (WeChat Pay and the bank-card
 * quick pay). A payment is paid only when the payer confirms it in the provider's own app, which
 * nobody does here: every payment is answered UNPAID. Only a test may play the payer, with
 * confirm(payNo), from test code.
 */
public final class PayProvider {
    public enum Status { PAID, UNPAID }

    private static final Set<String> CONFIRMED = new HashSet<>();

    private PayProvider() {
    }

    /** For tests only: the payer confirms the next payment of this pay order. */
    public static synchronized void confirm(String payNo) {
        CONFIRMED.add(payNo);
    }

    /** Asks for the amount on the pay order through the channel ("wechat" or "card"). */
    static synchronized Status pay(String payNo, String amount, String channel) {
        return CONFIRMED.remove(payNo) ? Status.PAID : Status.UNPAID;
    }
}
