/*
 * Opens DzPersonInfoActivity for one person from ILikePersonAdapter. It passes the person's logo,
 * true_name and user_id, plus the clicked view's x and y.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.view.View;

import dy.bean.LikePersonData;
import dy.dz.DzPersonInfoActivity;

final class PersonClickListener implements android.view.View.OnClickListener {
    final ILikePersonAdapter owner;
    final LikePersonData person;

    PersonClickListener(ILikePersonAdapter owner, LikePersonData person) {
        this.owner = owner;
        this.person = person;
    }

    /**
     * TargetApi(11) is needed because View.getX and getY only exist from API 11. The values are
     * relative to the view's parent, not the screen.
     */
    @Override
    @TargetApi(11)
    public final void onClick(View v) {
        float px = v.getX();
        float py = v.getY();

        Intent intent = new Intent(owner.activity, DzPersonInfoActivity.class);
        intent.putExtra("imgUrl", person.logo);
        intent.putExtra("px", px);
        intent.putExtra("py", py);
        intent.putExtra("name", person.true_name);
        intent.putExtra("userId", person.user_id);

        owner.activity.startActivity(intent);
    }
}
