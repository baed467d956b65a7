package com.obvorix.ui.activities;

/**
 * The injection component implements this to fill InAppPurchaseActivity's injected members.
 */
public interface InAppPurchaseActivity_GeneratedInjector {
  void injectInAppPurchaseActivity(InAppPurchaseActivity inAppPurchaseActivity);
}
