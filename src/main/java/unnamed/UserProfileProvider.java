/*
 * Gives EaseUI user profiles by passing each username lookup on to DemoHelper.getUserInfo.
 */
package unnamed;

import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import dy.activity.DemoHelper;

public final class UserProfileProvider implements EaseUI.EaseUserProfileProvider {
    final DemoHelper demoHelper;

    public UserProfileProvider(DemoHelper demoHelper) {
        this.demoHelper = demoHelper;
    }

    @Override
    public final EaseUser getUser(String username) {
        return demoHelper.getUserInfo(username);
    }
}
