package dy.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Jobs matched by a one-key search, handed to OneKeyJobPreviewActivity in its intent.
 */
public class FastGetWorkRespV2 implements Serializable {
    public ArrayList<JobListItem> list;
    public int fastfind_id;
}
