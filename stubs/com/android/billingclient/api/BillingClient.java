// Stand-in for the Google Play Billing Library 1.x class com.android.billingclient.api.BillingClient
// (only the members the app calls). There is no Play Store here: it connects with OK and answers
// unpaid (no purchase owned, every purchase flow ends USER_CANCELED) unless a test calls answerPaidFor.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** Response codes of the library (1.x values). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponse {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** The sku a test has declared paid (null: everything unpaid). */
    private static String paidSku;

    /** For tests only: from now on the store answers that sku as bought (null: unpaid again). */
    public static void answerPaidFor(String sku) {
        paidSku = sku;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the library keeps it to bind to the Play Store's billing
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup always finishes with OK on a later main-looper turn, and onBillingServiceDisconnected
     * is never called. In the library, the result depends on the Play Store's service.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(new Runnable() {
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        List<Purchase> owned = new ArrayList<>();
        if (paidSku != null) {
            owned.add(new Purchase(paidSku));
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, owned);
    }

    /**
     * The activity is ignored and no purchase screen opens; the answer is only posted to the main
     * looper.
     */
    public int launchBillingFlow(Activity activity, final BillingFlowParams params) {
        if (!ready) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        // the user's answer comes back later, through the listener, as from the store's own screen
        handler.post(new Runnable() {
            public void run() {
                if (params.getSku() != null && params.getSku().equals(paidSku)) {
                    listener.onPurchasesUpdated(BillingResponse.OK,
                            Collections.singletonList(new Purchase(params.getSku())));
                } else {
                    listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
                }
            }
        });
        return BillingResponse.OK;
    }
}
