/*
 * Posts the activity's request map to the search-keyword endpoint without a progress dialog. The
 * response is parsed as KeyWordResp and delivered to the activity's keyword handler.
 */
package unnamed;

import dy.bean.KeyWordResp;
import dy.controller.CommonController;
import dy.job.SeekActivity;

public final class SearchKeywordFetcher implements Runnable {
    private final SeekActivity activity;

    public SearchKeywordFetcher(final SeekActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        CommonController.getInstance().postNoProgressDialog("https://api.jobapp.example/User/getSerchKeyword", this.activity.map, this.activity, SeekActivity.getKeyWordHandler(this.activity), KeyWordResp.class);
    }
}
