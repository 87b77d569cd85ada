/*
 * The channel of the call being entered, with its encryption key (empty for none) and the index of
 * its encryption mode in R.array.encryption_mode_values.
 */
package io.agora.openvcall.model;

public class CurrentUserSettings {
    public String mChannelName;
    public String mEncryptionKey;
    public int mEncryptionModeIndex;
}
