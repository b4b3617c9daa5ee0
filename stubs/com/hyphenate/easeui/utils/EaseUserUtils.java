/*
 * Stand-in for the Hyphenate EaseUI kit's user helper, which no registry serves: names chat users
 * through the app's profile provider (EaseUI.setUserProfileProvider) or, failing that, by the
 * nickname the user set at login (EMClient.updateCurrentUserNick).
 */
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.view.EaseCircleImageView;

public class EaseUserUtils {

    /** The user's profile; null only for a null user name. */
    public static EaseUser getUserInfo(String username) {
        if (username == null) {
            return null;
        }
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider != null ? provider.getUser(username) : null;
        if (user == null) {
            user = new EaseUser(username);
            user.setNick(EMClient.getInstance().getUserNick(username));
        }
        return user;
    }

    /**
     * Shows the user's avatar. The profiles of this stand-in carry no avatar, so the view keeps the
     * image its layout gives it.
     */
    public static void setUserAvatar(Context context, String username, EaseCircleImageView imageView) {
    }
}
