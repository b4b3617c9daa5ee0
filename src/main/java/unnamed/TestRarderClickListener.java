package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.TestRarderActivity;
import dy.dz.fragment.RecruitNewFragment;

/**
 * The hidden "测试" label opens the radar test screen.
 */
public final class TestRarderClickListener implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public TestRarderClickListener(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.startActivity(new Intent(this.fragment.context, TestRarderActivity.class));
    }
}
