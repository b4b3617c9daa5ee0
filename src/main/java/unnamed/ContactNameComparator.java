/*
 * Orders EaseUser contacts by initial letter, always placing the "#" group last, and by nickname
 * within one letter. It is a raw Comparator, so both arguments must be EaseUser or the cast fails.
 */
package unnamed;

import com.hyphenate.easeui.domain.EaseUser;

import dy.huanxin.ui.PickContactNoCheckboxActivity;

import java.util.Comparator;

public final class ContactNameComparator
    implements Comparator {

    final PickContactNoCheckboxActivity activity;

    public ContactNameComparator(PickContactNoCheckboxActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        EaseUser user = (EaseUser)obj;
        EaseUser user1 = (EaseUser)obj1;
        if(user.getInitialLetter().equals(user1.getInitialLetter()))
            return user.getNick().compareTo(user1.getNick());
        // Example: initials "#" and "A" return 1, so "#" sorts after "A" whatever the character
        // codes.
        if("#".equals(user.getInitialLetter()))
            return 1;
        if("#".equals(user1.getInitialLetter()))
            return -1;
        else
            return user.getInitialLetter().compareTo(user1.getInitialLetter());
    }
}
