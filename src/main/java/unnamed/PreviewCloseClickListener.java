/*
 * Closes the one-key job preview screen by finishing its activity when the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.job.OneKeyJobPreviewActivity;

public final class PreviewCloseClickListener
        implements View.OnClickListener
{
    final OneKeyJobPreviewActivity activity;

    public PreviewCloseClickListener(OneKeyJobPreviewActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.finish();
    }
}
