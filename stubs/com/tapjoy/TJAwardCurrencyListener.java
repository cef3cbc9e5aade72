// Stand-in for Tapjoy's SDK interface TJAwardCurrencyListener.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    default void onAwardCurrencyResponse(String currencyName, int balance) {
    }

    default void onAwardCurrencyResponseFailure(String error) {
    }
}
