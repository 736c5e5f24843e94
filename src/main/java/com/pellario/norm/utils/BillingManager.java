/*
 * Wraps a Play Billing client for one activity: it connects when built, holds purchase flows until
 * the connection is ready, and, when asked to restore, queries owned in-app purchases after setup
 * succeeds. The result of that query is copied into the static isPro flag, the default shared
 * preferences and a PreferenceStore marker. One-time dialogs tell the user when pro is unlocked or
 * removed. The hosting activity must implement PurchasesUpdatedListener to receive purchase
 * results.
 */
package com.pellario.norm.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pellario.norm.MainMenuActivity;
import com.pellario.norm.PreferencesMenu;
import com.pellario.yorubabible.R;

import java.util.List;

public class BillingManager {
    public final BillingClient billingClient;
    private final Activity activity;
    Resources resources;
    private boolean restorePurchasesOnConnect;
    /**
     * Static, so every instance shares it, and building any BillingManager resets it to false; it
     * stays false until a restore check finds go_pro.
     */
    public static boolean isPro;
    PurchasesUpdatedListener listener;

    public BillingManager(Activity activity) {
        this.activity = activity;
        isPro = false;
        resources = this.activity.getResources();
        this.restorePurchasesOnConnect = false;
        // The activity itself receives purchase updates; an activity that does not implement
        // PurchasesUpdatedListener makes this cast throw ClassCastException.
        listener = (PurchasesUpdatedListener) activity;
        this.billingClient = BillingClient.newBuilder(this.activity).setListener(listener).build();

        // Starts the connection with no action; no purchase check follows because
        // restorePurchasesOnConnect is false here.
        this.runWhenConnected(null);
    }

    public BillingManager(Activity activity, boolean restorePurchasesOnConnect) {
        this.activity = activity;
        this.isPro = false;
        resources = this.activity.getResources();
        this.restorePurchasesOnConnect = restorePurchasesOnConnect;
        listener = (PurchasesUpdatedListener) activity;
        this.billingClient = BillingClient.newBuilder(this.activity).setListener(listener).build();

        // Starts connecting; with restore set, checkPurchases runs once setup reports response
        // code 0.
        this.runWhenConnected(null);
    }

    public void launchPurchase(final String sku, final String type) {
        // The flow is launched only after a successful connection; if setup returns a non-zero
        // code the purchase request is dropped without notice.
        this.runWhenConnected(new Runnable() {
            public void run() {
                BillingFlowParams params = BillingFlowParams.newBuilder().setType(type).setSku(sku).build();
                BillingManager.this.billingClient.launchBillingFlow(BillingManager.this.activity, params);
            }
        });
    }

    private void checkPurchases() {
        PreferenceStore preferences = new PreferenceStore(activity, "besiPreferences", PreferencesMenu.readStartValue(activity), true);
        SharedPreferences appPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            // Synchronous query of owned in-app purchases; any exception from here on is caught
            // and printed, and preference writes already made stay in place.
            Purchase.PurchasesResult resultList = this.billingClient.queryPurchases("inapp");
            resultList.getResponseCode();
            if (resultList != null) {
                List<Purchase> purchases = resultList.getPurchasesList();
                // no purchases: clear the pro marker and lock if pro was unlocked
                if (purchases == null || purchases.size() == 0) {
                    isPro = false;
                    preferences.putString("sini", "");
                    if (appPrefs.getBoolean("mainMenuUnlock", false) || preferences.getString("sini").equals("daabi")) {
                        lockProFeatures(preferences, appPrefs);
                    }

                } else if (purchases != null) {
                    // show go pro msg
                    boolean show = true;
                    // A non-empty list with no go_pro SKU counts as not owning pro, so the pro
                    // state is locked just as for an empty list.
                    if (purchases.size() > 0) {
                        for (Purchase purchase : purchases) {
                            if (purchase.getSku().equals("go_pro")) {
                                // it is false because the dialog will not be shown
                                show = false;
                            }
                        }

                        // if its true lock it
                        if (show) {
                            lockProFeatures(preferences, appPrefs);
                        }
                    }


                    for (Purchase purchase : purchases) {
                        if (purchase.getSku().equals("go_pro")) {
                            isPro = true;
                            // mainMenuUnlock stores the unlock; isProMsg defaults to true, so the
                            // success dialog appears on the first detection and later checks skip
                            // it.
                            appPrefs.edit().putBoolean("mainMenuUnlock", true).commit();
                            if (appPrefs.getBoolean("isProMsg", true)) {
                                showProUnlockedDialog();
                                appPrefs.edit().putBoolean("isProMsg", false).commit();
                            }

                            preferences.putString("sini", "daabi");
                            // pro is now unlocked
                            break;
                        }
                    }
                }
            } else {
                isPro = false;
                preferences.putString("sini", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the pro state in both stores; the go-pro notice is gated by isRemovePro, which
     * defaults to true and is set false after showing, so it appears once.
     */
    private void lockProFeatures(PreferenceStore appPrefs, SharedPreferences appPreferences) {
        isPro = false;
        appPreferences.edit().putBoolean("mainMenuUnlock", false).commit();
        if (appPreferences.getBoolean("isRemovePro", true)) {
            showGoProDialog();
            appPreferences.edit().putBoolean("isRemovePro", false).commit();
        }
        // clear the stored pro marker
        appPrefs.putString("sini", "");
    }

    //dialog for successful purchase
    private void showProUnlockedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so the user must press OK, which is the only path to the recreate below.
        builder.setCancelable(false);
        builder.setTitle(resources.getString(R.string.success));
        builder.setMessage(resources.getString(R.string.pro_unlocked));


        builder.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Only MainMenuActivity is recreated, so its screen is rebuilt with the newly
                    // stored unlock; other activities just dismiss the dialog.
                    if (activity instanceof MainMenuActivity)
                        activity.recreate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.show();
    }

    // gopro dialog
    private void showGoProDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(resources.getString(R.string.go_pro));
        builder.setMessage(resources.getString(R.string.pro_info));
        builder.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }


    /**
     * Runs the action at once when the client is ready; otherwise it starts a connection and runs
     * the action only on a zero setup code. The restore check sits only inside the setup callback,
     * so it never runs when the client was already connected.
     */
    private void runWhenConnected(final Runnable action) {
        if (!this.billingClient.isReady()) {
            this.billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                }

                @Override
                public void onBillingSetupFinished(int billingResponseCode) {
                    // Zero is the success code; on any other code neither the action nor the
                    // restore check runs, and a disconnect is ignored with no retry.
                    if (billingResponseCode == 0) {
                        if (action != null) {
                            action.run();
                        }

                        if (BillingManager.this.restorePurchasesOnConnect) {
                            BillingManager.this.checkPurchases();
                        }
                    }

                }
            });
        } else if (action != null) {
            action.run();
        }

    }

    public void disconnect() {
        this.billingClient.endConnection();
    }
}
