/*
 * Keeps an in-memory table of call participants' profiles, keyed by int user id, so screens can
 * turn an id into a nickname or avatar. The single instance is built on the first getInstance
 * call. It seeds the table with the signed-in user from UserControl, marked for the big video
 * view.
 */
package io.agora.openvcall;

import android.util.SparseArray;

import com.ds.core.user.UserControl;

import io.agora.openvcall.http.UserBaseInfo;

import javax.annotation.Nullable;

public class UsersIfnorControl {


    /**
     * Keys are ids narrowed to int by putUser, so lookups must use that same narrowed value.
     */
    private SparseArray<UserBaseInfo> userArray = new SparseArray<>();

    private UsersIfnorControl() {
        UserBaseInfo userBaseInfo = new UserBaseInfo();
        UserControl userControl = UserControl.getInstance();
        userBaseInfo.setId(userControl.getUserId());
        userBaseInfo.setUsername(userControl.getUserName());
        userBaseInfo.setNickname(userControl.getStaffBean().getNickname());
        userBaseInfo.setAvatar_url(userControl.getAvatar());
        userBaseInfo.setBigVideo(true);
        putUser(userBaseInfo);
    }

    private static class SingleUserControl {
        /**
         * The holder class is initialised only on the first getInstance call, and JVM class
         * initialisation makes this creation happen once, even across threads.
         */
        private  static UsersIfnorControl  singletonStaticInner =  new UsersIfnorControl();
    }

    public static UsersIfnorControl getInstance() {
        return SingleUserControl.singletonStaticInner;
    }

    /**
     * Returns the live table, so changes made through it affect every caller.
     */
    public SparseArray<UserBaseInfo> getUserArray() {
        return userArray;
    }

    public void setUserArray(SparseArray<UserBaseInfo> userArray) {
        // Replaces the whole table, including the seeded signed-in user.
        this.userArray = userArray;
    }

    public void putUser(UserBaseInfo userBaseInfo) {
        if (userBaseInfo != null) {
            // A second entry with the same key replaces the earlier one; a null argument is
            // ignored.
            userArray.put((int) userBaseInfo.getId(), userBaseInfo);
        }
    }

    @Nullable
    public UserBaseInfo getUser(int key) {
        return userArray.get(key);
    }

    /**
     * Missing ids give an empty string rather than null; getUserAvatar behaves the same way.
     */
    public String getUserName(int key) {
        UserBaseInfo userBaseInfo = userArray.get(key);
        if (userBaseInfo != null) {
            return userBaseInfo.getNickname();
        } else {
            return "";
        }
    }

    public String getUserAvatar(int key) {
        UserBaseInfo userBaseInfo = userArray.get(key);
        if (userBaseInfo != null) {
            return userBaseInfo.getAvatar_url();
        } else {
            return "";
        }
    }
}
