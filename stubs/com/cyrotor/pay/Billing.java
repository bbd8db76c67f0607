// Stand-in for the payment channels (WeChat Pay and the online pay SDK): takes no money and answers
// unpaid; only a test's own call to setPaid makes it answer paid.
package com.cyrotor.pay;

public final class Billing {

    public static final String CHANNEL_WECHAT = "wechat";
    public static final String CHANNEL_ONLINE = "online";

    private static volatile boolean paid;

    private Billing() {
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Pays the server's pay id through the channel; true when the payment went through. */
    public static boolean pay(String channel, String payId) {
        return paid;
    }
}
