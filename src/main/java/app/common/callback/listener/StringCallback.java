package app.common.callback.listener;

/**
 * Receives the value reported on first entry.
 */
public interface StringCallback {

    void onFirstEnter(String value);
}
