package unnamed;

import dy.job.InputPersonalInitActivity;

import java.util.TimerTask;

final class EnableButtonTask extends TimerTask {
    final SubmitClickListener owner;

    EnableButtonTask(SubmitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InputPersonalInitActivity.getTimerHandler(this.owner.activity).sendEmptyMessage(0);
    }
}
