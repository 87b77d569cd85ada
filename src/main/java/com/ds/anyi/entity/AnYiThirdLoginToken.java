/*
 * Answer of the main server's director platform login: the director sub-app's token, the director
 * API address (filled from the main server's config when it has one) and the director user.
 */
package com.ds.anyi.entity;

public class AnYiThirdLoginToken {
    private String token;
    private String directorApiUrl;
    private User user;

    public String getToken() {
        return token;
    }

    public String getDirectorApiUrl() {
        return directorApiUrl;
    }

    public void setDirectorApiUrl(String directorApiUrl) {
        this.directorApiUrl = directorApiUrl;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private long id;
        private String nickname;
        private boolean appUser;
        private String appName;
        private String lastAppName;

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean getAppUser() {
            return appUser;
        }

        public String getAppName() {
            return appName;
        }

        public String getLastAppName() {
            return lastAppName;
        }
    }
}
