/*
 * Receives an ad's actions as int codes, such as 164 on close.
 */
package prinerel.sdk.listener;

public interface PrineRelAdListener {

    void onAction(int action);
}
