package unnamed;

import android.view.View;

import dy.job.OneKeyJobPreviewActivity;

public final class PreviewCloseClickListener
        implements View.OnClickListener
{
    final OneKeyJobPreviewActivity activity;

    public PreviewCloseClickListener(OneKeyJobPreviewActivity paramOneKeyJobPreviewActivity)
    {
        this.activity = paramOneKeyJobPreviewActivity;
    }

    /**
     * Closes the preview without sending any of the selected jobs.
     */
    public final void onClick(View paramView)
    {
        this.activity.finish();
    }
}
